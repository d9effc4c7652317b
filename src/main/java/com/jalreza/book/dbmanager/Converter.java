/*
 * Base for one-way entity mappers: a subclass converts a single object, and convertList applies
 * that to each list item.
 */
package com.jalreza.book.dbmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * 将数据库实体类与现有类同步
 */
public abstract class Converter<S,D> {
    public abstract D convert(S origin);

    public  List<D> convertList(List<S> origins){
        List<D> list=new ArrayList<>();
        // Null results are skipped, so the output can be shorter than the input; a null list
        // throws.
        for (int i = 0; i < origins.size(); i++) {
            D d =convert(origins.get(i));
            if(d!=null){
                list.add(d);
            }
        }
        return list;
    }
}
