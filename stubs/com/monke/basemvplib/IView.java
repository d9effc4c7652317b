/*
 * Stand-in for basemvplib's IView (library not served): the marker interface of MVP screens.
 * No caller uses any member of it.
 */
package com.monke.basemvplib;

public interface IView {
}
