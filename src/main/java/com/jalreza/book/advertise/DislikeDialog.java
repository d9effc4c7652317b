/*
 * Shows an ad's filter words as a plain list in the dislike dialog and passes the tapped word to a
 * listener. The constructor keeps the word list. onCreate turns that list into display names for
 * an ArrayAdapter, and a tap maps its row position back into the same list, so the list must not
 * change between creation and the tap. The listener may be set at any time before a tap; without
 * one, a tap only closes the dialog.
 */
package com.jalreza.book.advertise;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom "dislike" dialog of a template ad: lists the ad's filter words; tapping one reports it
 * and closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> mWords;
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        mWords = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Names are collected in the order of mWords, so a row's position is also the index of its
        // FilterWord; a null list throws here.
        List<String> names = new ArrayList<>();
        for (FilterWord word : mWords) {
            names.add(word.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before reporting, so the dialog is already closed when the listener
                // runs, even if the listener throws.
                dismiss();
                if (mOnDislikeItemClick != null) {
                    mOnDislikeItemClick.onItemClick(mWords.get(position));
                }
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    /** Reports the filter word the user tapped. */
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
