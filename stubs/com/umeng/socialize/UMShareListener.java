/*
 * Stand-in for Umeng's share listener; the app never implements it.
 */
package com.umeng.socialize;

public interface UMShareListener {
}
