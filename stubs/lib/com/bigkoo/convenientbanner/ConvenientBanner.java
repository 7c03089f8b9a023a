/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written from the app's
 * callers. A layout view holding a support ViewPager: each page gets its own Holder from the
 * creator (createView, then UpdateUI with its item), a click on a page reports its position, and
 * setPageIndicator shows one dot per page (images: {normal, current}) along the bottom. Pages do
 * not wrap around and do not turn by themselves.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private CBViewHolderCreator<? extends Holder<T>> creator;
    private List<T> data;
    private int[] indicatorImages;
    private OnItemClickListener clickListener;

    /**
     * The attributes go only to FrameLayout. Banner settings in the layout XML, such as the real
     * library's canLoop attribute, are not read here.
     */
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> creator, List<T> data) {
        this.creator = creator;
        this.data = data;
        pager.setAdapter(new Pages());
        showIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] images) {
        indicatorImages = images;
        showIndicator();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void setcurrentitem(int position) {
        pager.setCurrentItem(position);
    }

    /** Pages never wrap around here, so there is no loop to turn off. */
    public void setCanLoop(boolean canLoop) {
    }

    private void showIndicator() {
        indicator.removeAllViews();
        if (indicatorImages == null || data == null) return;
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, pad, pad, pad);
            dot.setImageResource(indicatorImages[i == pager.getCurrentItem() ? 1 : 0]);
            indicator.addView(dot);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Holder<T> holder = creator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, data.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) clickListener.onItemClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
