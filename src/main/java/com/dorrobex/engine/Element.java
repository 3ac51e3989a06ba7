/*
 * Empty type that ViewFactory.createView takes as a view's attributes.
 */
package com.dorrobex.engine;

public class Element {
}
