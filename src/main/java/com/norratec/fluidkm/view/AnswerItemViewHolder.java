/*
 * Renders one answer option for a list adapter: createView inflates the row and binds its check
 * box and text through the nested holder, then showData copies a QuestionAnswer's checked flag,
 * key and title into them. showData must follow createView, since it does nothing while the holder
 * is still null.
 */
package com.norratec.fluidkm.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.QuestionAnswer;

import in.srain.cube.views.list.ViewHolderBase;

public class AnswerItemViewHolder extends ViewHolderBase<QuestionAnswer> {
    public final String T = this.getClass().getSimpleName();

    View view;
    ViewHolder holder = null;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.item_answer,null);
        holder = new ViewHolder(view);
        return view;
    }

    @Override
    public void showData(int position, QuestionAnswer questionAnswer) {
        if (holder != null) {
            if (questionAnswer.isChecked()){
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // Key and title are joined by two spaces, so key "A" with title "Red" shows as "A
            // Red".
            holder.answerText.setText(questionAnswer.getItemKey() + "  " +questionAnswer.getItemTitle());
        }
    }

    static class ViewHolder{
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.answer_text)
        TextView answerText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
