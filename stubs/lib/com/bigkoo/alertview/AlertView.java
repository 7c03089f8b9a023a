/*
 * Stand-in for the AlertView library (com.bigkoo.alertview), written from the app's callers.
 * The alert is a dimmed full-screen layer added on top of the activity's content view
 * (android.R.id.content), not a separate dialog window: FJCWActivity reads an EditText of the
 * extra view with the activity's own findViewById, so the extra view must be in the activity's
 * view tree. Buttons are real Buttons labelled with the given texts. Positions: destructive
 * buttons 0.., then the others, the cancel button is CANCELPOSITION (-1). A click reports the
 * position (the extra view still in the tree) and then hides the alert.
 */
package com.bigkoo.alertview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    public enum Style { Alert }

    public static final int CANCELPOSITION = -1;

    private final Context context;
    private final OnItemClickListener listener;
    private final FrameLayout layer;
    private final LinearLayout panel;
    private final LinearLayout buttons;
    private boolean cancelable;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        int pad = dp(16);

        layer = new FrameLayout(context);
        layer.setBackgroundColor(0x99000000);
        layer.setClickable(true);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) dismiss();
            }
        });

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(pad, pad, pad, pad);
        panel.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = dp(40);
        layer.addView(panel, lp);

        if (title != null) {
            TextView t = text(title, 18, Color.BLACK);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            panel.addView(t);
        }
        if (msg != null) panel.addView(text(msg, 15, Color.DKGRAY));

        int count = (cancel != null ? 1 : 0) + (destructive != null ? destructive.length : 0)
                + (others != null ? others.length : 0);
        buttons = new LinearLayout(context);
        buttons.setOrientation(count <= 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        buttons.setPadding(0, pad, 0, 0);
        panel.addView(buttons);
        if (cancel != null) addButton(cancel, CANCELPOSITION);
        int position = 0;
        if (destructive != null) for (String s : destructive) addButton(s, position++);
        if (others != null) for (String s : others) addButton(s, position++);
    }

    /** Puts the view between the message and the buttons. */
    public AlertView addExtView(ViewGroup extView) {
        panel.addView(extView, panel.indexOfChild(buttons));
        return this;
    }

    /** When cancelable, a tap on the dimmed area outside the panel hides the alert. */
    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        if (layer.getParent() != null) return;
        ViewGroup content = (ViewGroup) activity(context).findViewById(android.R.id.content);
        content.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
    }

    private void addButton(String label, final int position) {
        Button b = new Button(context);
        b.setText(label);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(AlertView.this, position);
                dismiss();
            }
        });
        boolean row = buttons.getOrientation() == LinearLayout.HORIZONTAL;
        buttons.addView(b, new LinearLayout.LayoutParams(
                row ? 0 : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, row ? 1 : 0));
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, dp(4), 0, dp(4));
        return t;
    }

    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity activity(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalArgumentException("AlertView needs an Activity context");
        return (Activity) c;
    }
}
