package com.norverio.full.highschoolphysics;

import android.app.Activity;

/**
 * The purchase screen. HomePage names it in an intent that it never starts.
 */
public class IAPActivity extends Activity {
}
