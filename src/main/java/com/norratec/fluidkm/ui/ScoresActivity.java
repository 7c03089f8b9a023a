/*
 * Declares an activity with no members of its own; all behaviour comes from BaseActivity.
 */
package com.norratec.fluidkm.ui;

import com.norratec.fluidkm.base.BaseActivity;

public class ScoresActivity extends BaseActivity {
}
