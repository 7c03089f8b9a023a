/*
 * Renders one banner page of function buttons: createView inflates the page container and binds
 * home_func_content, and UpdateUI inflates one item per HomeFunc, sizes it to a quarter of the
 * screen width, sets its label and icon, and appends it to that container. createView must run
 * first, since UpdateUI adds every item to the field it binds. A tap on an item posts that item's
 * own HomeFuncEvent on the default EventBus.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.HomeFunc;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFuncHolderView implements Holder<List<HomeFunc>> {

    @BindView(R.id.home_func_content)
    public LinearLayout home_func_content;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_func_llayout, null);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int i, List<HomeFunc> data) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();

        DisplayMetrics dm = resources.getDisplayMetrics();

        // Example: on a 1080-pixel-wide screen each item is 270 px wide, so four fill one row;
        // integer division drops any remainder.
        final int width  = dm.widthPixels/4; // 屏幕宽度的四分之一（像素）
        // An empty list adds nothing to the page.
        for(final HomeFunc func : data) {
            View view = inflater.inflate(R.layout.home_func_llayout_item, null);
            HoderView hoder = new HoderView();
            // Each item gets its own HoderView, bound to that item's freshly inflated view.
            ButterKnife.bind(hoder, view);
            LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the width is replaced by the quarter-screen value; the height stays
            // WRAP_CONTENT.
            sp_params.width = width;
            view.setLayoutParams(sp_params);
            hoder.home_func_text.setText(func.getName());
            hoder.home_func_img.setImageResource(func.getImageResourceId());
            // func is final so the anonymous listener can capture it, giving each button its own
            // event to post.
            hoder.home_func.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(func.getEvent());
                }
            });
            // Items are appended in list order, and nothing here clears the container, so a second
            // UpdateUI on the same holder adds another set.
            home_func_content.addView(view);
        }
    }

    // 绑定控件
    public static class HoderView{
        @BindView(R.id.home_func)
        public LinearLayout home_func;
        @BindView(R.id.home_func_text)
        public TextView home_func_text;
        @BindView(R.id.home_func_img)
        public ImageView home_func_img;

    }

}
