/*
 * Renders one MessageBean as a row of the message list. createView inflates the row layout and
 * binds a ViewHolder to it; showData then copies the bean's content, post time and title into that
 * holder's text views. showData depends on createView having already run on the same instance.
 */
package com.norratec.fluidkm.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.MessageBean;

import in.srain.cube.views.list.ViewHolderBase;

public class MessageBeanItemViewHolder extends ViewHolderBase<MessageBean> {

    public final String T = getClass().getSimpleName();

    View view;
    MessageBean itemData;

    /**
     * 界面控件 同时 请在前面加上注解
     */
    ViewHolder holder = null;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        //导入布局
        view = layoutInflater.inflate(R.layout.message_item, null);
        // Binding happens here, so the holder's three TextViews are set before any showData call
        // uses them.
        holder = new ViewHolder(view);

        return view;
    }

    @Override
    public void showData(int i, MessageBean messageBean) {
        itemData = messageBean;

        // If createView has not run yet, holder is null, and the bean is only stored without being
        // drawn.
        if (holder != null) {
            holder.messageContent.setText(itemData.getContent());
            holder.messageTime.setText(itemData.getPost_time());
            holder.messageTitle.setText(itemData.getTitle());
        }
    }


    static class ViewHolder {


        ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);

        }
        @BindView(R.id.messageTitle)
        TextView messageTitle;
        @BindView(R.id.messageTime)
        TextView messageTime;
        @BindView(R.id.messageContent)
        TextView messageContent;


    }
}
