/*
 * Connects a ClassifyDetailAdapter.ViewHolder to its inflated row: the constructor looks up five
 * views by id and stores them in the holder's fields, and unbind later clears those fields and
 * drops the holder. A binding can be unbound only once.
 */
package com.jalreza.book.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class ClassifyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyDetailAdapter.ViewHolder target;

  public ClassifyDetailAdapter$ViewHolder_ViewBinding(ClassifyDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that failure's message.
    target.ivClassifyTitlepage = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivClassifyTitlepage'", ImageView.class);
    target.tvCassifyName = Utils.findRequiredViewAsType(source, R.id.classify_detailed_name, "field 'tvCassifyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.classify_detailed_title, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.classify_detailed_content, "field 'tvContent'", TextView.class);
    target.llClassifyLayout = Utils.findRequiredViewAsType(source, R.id.classify_detailed_layout, "field 'llClassifyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassifyTitlepage = null;
    target.tvCassifyName = null;
    target.tvName = null;
    target.tvContent = null;
    target.llClassifyLayout = null;
  }
}
