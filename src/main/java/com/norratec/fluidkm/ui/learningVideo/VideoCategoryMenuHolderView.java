/*
 * Shows one page of course categories as a row of tappable items. createView inflates the page and
 * binds home_func_content; UpdateUI then inflates one item per CategoryVideo, binds it through a
 * fresh HoderView and appends it, so createView has to run first. A tap checks isNeedHint. It then
 * either opens CategoryVideoActivity for that course directly or first shows an AlertView whose
 * buttons lead to the course or to JumpUtils.jumpSYXX_GUI_ZE.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.CategoryVideo;
import com.norratec.fluidkm.bean.Learn;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.LearnStatusUtils;

import java.util.List;

public class VideoCategoryMenuHolderView implements Holder<List<CategoryVideo>> {
    @BindView(R.id.home_func_content)
    public LinearLayout home_func_content;

    @Override
    public View createView(Context context) {
        View navigation = LayoutInflater.from(context).inflate(R.layout.home_func_llayout, null);
        ButterKnife.bind(this, navigation);

        return navigation;
    }

    /**
     * 是否需要提示
     * return提示信息为空，不需要提示，否则跳转到资质认证页面
     */
    public String isNeedHint() {
        // Starts as null, so a user who is not logged in, or whose cycle status is neither 0 nor
        // 4, gets no hint. Example: logged in with no Learn data, or with status 0, gives the
        // first message; status 4 gives the second; status 2 returns null.
        String hint = null;
        UserInfo user = AccountUtils.getLoginUser();
        if (user != null) {
            Learn data = LearnStatusUtils.getData();
            if (data == null) {
                hint = "未通过审验学习资格验证的学员，学习时间无效。点击确定，进行资格验证";
            } else {
                if (data.getCycleStatus() == 0) {
                    hint = "未通过审验学习资格验证的学员，学习时间无效。点击确定，进行资格验证";
                } else if (data.getCycleStatus() == 4) {
                    hint = "学习已超期，是否重新学习？";
                }
            }

        }
        return hint;
    }

    @Override
    public void UpdateUI(final Context context, int position, List<CategoryVideo> data) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Each item gets a third of the screen width, so a 1080 px wide screen gives 360 px items.
        // Items are appended without clearing, so home_func_content keeps any children it already
        // had.
        int width = dm.widthPixels / 3;

        for (final CategoryVideo func : data) {
            View view = inflater.inflate(R.layout.home_func_llayout_item, null);
            HoderView hoder = new HoderView();
            // func and context are final so that the click listener can capture them, and each
            // item's listener keeps its own category.
            ButterKnife.bind(hoder, view);

            LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            sp_params.width = width;
            // The item was inflated with no parent, so its root layout_ attributes are not
            // applied; these explicit params supply the width.
            view.setLayoutParams(sp_params);

            hoder.home_func_text.setText(func.getCourseName());
            // Loads the course icon asynchronously through the shared Universal Image Loader
            // instance, which must already be initialised.
            ImageLoader.getInstance().displayImage(func.getCourseIcon(), hoder.home_func_img);

            hoder.home_func.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hint is worked out at tap time, not when the row is built, so a login or
                    // status change after display is respected.
                    String hint = isNeedHint();
                    if (hint != null) {
                        AlertView alertView = new AlertView("提示", hint, "取消",
                                new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // The cancel position opens the same course screen as the no-hint
                                // branch; position 0 is the single confirm button.
                                if (position == AlertView.CANCELPOSITION) {
                                    Intent intent = new Intent();
                                    intent.putExtra("courseId", func.getCourseId());
                                    intent.putExtra("title", func.getCourseName());
                                    intent.setClass(context, CategoryVideoActivity.class);
                                    context.startActivity(intent);
                                } else if (position == 0) {
                                    JumpUtils.jumpSYXX_GUI_ZE(context, true);
                                }
                            }
                        });
                        alertView.show();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("courseId", func.getCourseId());
                        intent.putExtra("title", func.getCourseName());
                        intent.setClass(context, CategoryVideoActivity.class);
                        context.startActivity(intent);
                    }


                }
            });
            home_func_content.addView(view);
        }

    }

    /**
     * Binding target for one item, filled by HoderView_ViewBinding; UpdateUI makes a new instance
     * for every category item.
     */
    public static class HoderView {
        @BindView(R.id.home_func)
        public LinearLayout home_func;
        @BindView(R.id.home_func_img)
        public ImageView home_func_img;
        @BindView(R.id.home_func_text)
        public TextView home_func_text;
    }
}
