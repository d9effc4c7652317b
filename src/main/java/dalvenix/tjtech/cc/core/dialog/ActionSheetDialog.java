package dalvenix.tjtech.cc.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dalvenix.tjtech.cc.core.utils.DensityUtils;

/**
 * Sheet at the bottom of the window: an optional title, the extra view given to the constructor
 * (may be null), the items in a list and a separate cancel button. A tapped item is reported to
 * the OnOperItemClickL; cancel, back and a touch outside close the sheet. The views are built on
 * the first show, so the setters must be called before it.
 */
public class ActionSheetDialog extends Dialog {
    private final String[] mItems;
    private final View mExtraView;
    private OnOperItemClickL mOnOperItemClickL;
    private boolean mTitleShow = true;
    private float mWidthScale = 0.95f;
    private float mCornerRadius = 5;
    private float mCancelMargin = 8;
    private int mLvBgColor = Color.WHITE;
    private int mCancelTextColor = Color.BLACK;
    private int mDividerColor = Color.LTGRAY;

    public ActionSheetDialog(Context context, String[] items, View extraView) {
        super(context);
        mItems = items;
        mExtraView = extraView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(background());
        if (mTitleShow) {
            TextView title = row("请选择", Color.GRAY);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            box.addView(title);
            View divider = new View(context);
            divider.setBackgroundColor(mDividerColor);
            box.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (mExtraView != null) box.addView(mExtraView);
        ListView listView = new ListView(context);
        listView.setDivider(new ColorDrawable(mDividerColor));
        listView.setDividerHeight(1);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.BLACK);
                return tv;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnOperItemClickL != null) mOnOperItemClickL.onOperItemClick(parent, view, position, id);
        });
        box.addView(listView);
        root.addView(box);

        TextView cancel = row("取消", mCancelTextColor);
        cancel.setBackground(background());
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48));
        lp.topMargin = DensityUtils.dp2px(getContext(), mCancelMargin);
        root.addView(cancel, lp);
        setContentView(root);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * mWidthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    private TextView row(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(DensityUtils.dp2px(getContext(), 48));
        return tv;
    }

    private GradientDrawable background() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(mLvBgColor);
        d.setCornerRadius(DensityUtils.dp2px(getContext(), mCornerRadius));
        return d;
    }

    /** Shows or hides the title line above the items. */
    public ActionSheetDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    /** Sheet width as a share of the screen width, 1 = full width. */
    public ActionSheetDialog widthScale(float scale) {
        mWidthScale = scale;
        return this;
    }

    /** Corner radius of the item box and the cancel button, in dp. */
    public ActionSheetDialog cornerRadius(float radiusDp) {
        mCornerRadius = radiusDp;
        return this;
    }

    /** Gap between the items and the cancel button, in dp. */
    public ActionSheetDialog tvCancelMargin(float marginDp) {
        mCancelMargin = marginDp;
        return this;
    }

    /** Background colour of the item box and the cancel button. */
    public ActionSheetDialog lvBgColor(int color) {
        mLvBgColor = color;
        return this;
    }

    /** Text colour of the cancel button. */
    public ActionSheetDialog cancelText(int color) {
        mCancelTextColor = color;
        return this;
    }

    /** Colour of the lines between the items. */
    public ActionSheetDialog dividerColor(int color) {
        mDividerColor = color;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mOnOperItemClickL = listener;
    }

    /** Called with the list, the item's view, its position and id when an item is tapped. */
    public interface OnOperItemClickL {
        void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
