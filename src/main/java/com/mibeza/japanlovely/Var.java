/*
 * Static shared state; appContent lists the activities PubActivity registers and its quit dialog
 * finishes.
 */
package com.mibeza.japanlovely;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Var 
{
	public static List<Activity> appContent = new ArrayList<Activity>();
	public static int ibtnVisitable=100;
	public static int ps=0,max=0;
}
