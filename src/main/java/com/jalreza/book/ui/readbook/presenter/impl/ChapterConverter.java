/*
 * Maps chapter entities to chapter list beans, either one at a time or as a list that shares a
 * single note URL.
 */
package com.jalreza.book.ui.readbook.presenter.impl;

import com.jalreza.book.dbmanager.Converter;
import com.jalreza.book.entity.Chapter;
import com.jalreza.book.entity.ChapterListBean;

import java.util.ArrayList;
import java.util.List;

public class ChapterConverter extends Converter<Chapter, ChapterListBean> {
    @Override
    public ChapterListBean convert(Chapter oldObject) {
        if (oldObject == null) return null;
        ChapterListBean newObject = new ChapterListBean();
        newObject.setDurChapterIndex(0);
        newObject.setDurChapterName(oldObject.getName());
        // The chapter id, as text, fills both the chapter URL and the note URL; convertList then
        // replaces the note URL.
        newObject.setDurChapterUrl(String.valueOf(oldObject.getChapterId()));
        newObject.setNoteUrl(String.valueOf(oldObject.getChapterId()));
        newObject.setPrice(oldObject.getPrice());
        return newObject;
    }

    public List<ChapterListBean> convertList(List<Chapter> oldList,String noteUrl){
        List<ChapterListBean> newList=new ArrayList<>();
        for (int i=0;i<oldList.size();i++){
            ChapterListBean newObject=convert(oldList.get(i));
            // Null elements are dropped rather than added, so [a, null, b] yields two beans;
            // oldList itself must not be null.
            if(newObject!=null){
                newObject.setNoteUrl(noteUrl);
                newList.add(newObject);
            }
        }
        return newList;
    }
}
