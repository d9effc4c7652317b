/*
 * Shows one channel page of the book store: a header book, three book grids, a vertical list, and
 * for the first tab only a six-image auto-scrolling banner plus a centre image. The presenter
 * loads a ChannelAll result through fetchGoodList, which runs once during init and again on every
 * onResume. The result comes back through attachGoodBookListSuccess, which splits it across the
 * adapters. Every book tap, whether from the grids, the list, the header button, the banner or the
 * centre image, serialises a Book to JSON with Gson. That JSON goes to BookDetailsActivity under
 * the extra key "data". A Handler posts a Runnable every three seconds to advance the banner, and
 * onDestroy removes it.
 */
package com.jalreza.book.fragment.bookcity.boy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.adapter.HomeTopAdapter;
import com.jalreza.book.adapter.HotVAdapter;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;
import com.jalreza.book.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import dalvenix.tjtech.cc.core.BaseFragment;
import dalvenix.tjtech.cc.core.utils.ImageHelper;

/**
 * 专区栏目
 */
public class BoyChannelFragment extends BaseFragment<BoyChannelContract.BoyChannelPresenter> implements BoyChannelContract.BoyChannelView, HotVAdapter.HotVItemOnClick {


    /**
     * Grid of the recommended books that come after the first one, which goes to the header
     * instead.
     */
    @BindView(R.id.rv_top1)
    RecyclerView rvTop;
    /**
     * Grid that receives the whole hselected list.
     */
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    /**
     * Grid that receives at most the first three hselected books.
     */
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    /**
     * Vertical list that receives the hselected books from index 3 onward.
     */
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    /**
     * Button that opens bookTopHead; it does nothing until the first successful load has set that
     * field.
     */
    @BindView(R.id.tv_free_book)
    TextView tvFreeBook;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Container for the banner pager and its six indicator dots; it is visible only when position
     * is 0.
     */
    @BindView(R.id.ll_page)
    RelativeLayout ll_page;
    @BindView(R.id.iv_center_img)
    ImageView ivCenterImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Banner pager; its pages are built once in initViewPager and advanced by mRunnable.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * view1 to view6 are the indicator dots; onPageSelected gives the current page's dot the green
     * background and the rest the white one.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;


    HomeTopAdapter mHomeTopAdapter;
    HomeTopAdapter mHomeGoodAdapter;
    HomeTopAdapter mHomeHotAdapter;
    HotVAdapter mHomeBottomAdater;

    /**
     * First recommended book from the latest successful load; null until then, and it backs the
     * header and tv_free_book.
     */
    private Book bookTopHead;

    /**
     * Binding handle returned by ButterKnife.bind in init.
     */
    Unbinder unbinder;

    private int hotP = 1;
    private int newP = 1;
    private String type;
    private int tag;
    private String[] types;
    private String[] sts;
    private int position;

    List<Book> hotBookListAll;
    List<Book> newBookListAll;

    /**
     * Banner pages in display order; GuideAdapter keeps a reference to this same list.
     */
    private List<View> mList;//viewpager图片集合
    private List mImageList = new ArrayList<>();

    @Override
    public void initPresenter() {
        // mContext must already be set when this runs, since it is passed straight to the
        // presenter.
        mPresenter = new BoyChannelPresenterImpl(this, mContext);
    }

    /**
     * Factory that stores type, tag and position in the arguments Bundle; onCreate reads them back
     * under the same keys, so both places must be changed together.
     */
    public static BoyChannelFragment newInitialize(String type, int tag, int position) {
        BoyChannelFragment fragment = new BoyChannelFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("tag", tag);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        position = bundle.getInt("position");
        // A missing tag falls back to 0, but a missing position reads as 0 too, which turns the
        // banner on.
        tag = bundle.getInt("tag", 0);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        Log.e("TAG", "Type=" + type);
        hotBookListAll = new ArrayList<>();
        newBookListAll = new ArrayList<>();
        initView();
        //判断第几个Fragment来设置是否显示轮播图和中图
        if (position == 0) {
            ll_page.setVisibility(View.VISIBLE);
            ivCenterImg.setVisibility(View.VISIBLE);
        } else {
            ll_page.setVisibility(View.GONE);
            ivCenterImg.setVisibility(View.GONE);
        }
        initViewPager();
    }

    //初始化轮播图
    private void initViewPager() {
        mList = new ArrayList<View>();
        View view_item = View.inflate(getActivity(), R.layout.view_pager_img, null);
        ImageView img = view_item.findViewById(R.id.iv_img);
        img.setBackgroundResource(R.mipmap.b1);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(1777);
                book.setBookName("爱情白皮书");
                book.setType("现代言情");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        View view_item2 = View.inflate(getActivity(), R.layout.view_pager_img, null);
        ImageView img2 = view_item2.findViewById(R.id.iv_img);
        img2.setBackgroundResource(R.mipmap.b2);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(4369);
                book.setBookName("绝地兵王");
                book.setType("男生都市");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        View view_item3 = View.inflate(getActivity(), R.layout.view_pager_img, null);
        ImageView img3 = view_item3.findViewById(R.id.iv_img);
        img3.setBackgroundResource(R.mipmap.b3);
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(725);
                book.setBookName("君生我未生");
                book.setType("古代言情");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        View view_item4 = View.inflate(getActivity(), R.layout.view_pager_img, null);
        ImageView img4 = view_item4.findViewById(R.id.iv_img);
        img4.setBackgroundResource(R.mipmap.b4);
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(1297);
                book.setBookName("天才萌宝腹黑爹地");
                book.setType("现代言情");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        View view_item5 = View.inflate(getActivity(), R.layout.view_pager_img, null);
        ImageView img5 = view_item5.findViewById(R.id.iv_img);
        img5.setBackgroundResource(R.mipmap.b6);
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(1749);
                book.setBookName("致我最爱的温凉");
                book.setType("现代言情");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        View view_item6 = View.inflate(getActivity(), R.layout.view_pager_img, null);
        ImageView img6 = view_item6.findViewById(R.id.iv_img);
        img6.setBackgroundResource(R.mipmap.b7);
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(744);
                book.setBookName("重生之美人为谋");
                book.setType("古代言情");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        // The page order here differs from the creation order: pages 0 to 5 show b1, b2, b6, b7,
        // b3, b4. Any change to this order also moves which book each indicator position stands
        // for.
        mList.add(view_item);
        mList.add(view_item2);
        mList.add(view_item5);
        mList.add(view_item6);
        mList.add(view_item3);
        mList.add(view_item4);
        Log.e("TAG", "" + mList.size());
        // Six pages are expected by both onPageSelected and mRunnable, which wraps after index 5;
        // adding or removing a page means updating both.
        mViewPager.setAdapter(new GuideAdapter(mList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        view1.setBackgroundResource(R.drawable.shap_green_bg);
                        view2.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view3.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view4.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view5.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view6.setBackgroundResource(R.drawable.shap_wihte_bg);
                        break;
                    case 1:
                        view2.setBackgroundResource(R.drawable.shap_green_bg);
                        view1.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view3.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view4.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view5.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view6.setBackgroundResource(R.drawable.shap_wihte_bg);
                        break;
                    case 2:
                        view3.setBackgroundResource(R.drawable.shap_green_bg);
                        view2.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view1.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view4.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view5.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view6.setBackgroundResource(R.drawable.shap_wihte_bg);
                        break;
                    case 3:
                        view1.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view2.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view3.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view4.setBackgroundResource(R.drawable.shap_green_bg);
                        view5.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view6.setBackgroundResource(R.drawable.shap_wihte_bg);
                        break;
                    case 4:
                        view1.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view2.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view3.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view4.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view5.setBackgroundResource(R.drawable.shap_green_bg);
                        view6.setBackgroundResource(R.drawable.shap_wihte_bg);
                        break;
                    case 5:
                        view1.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view2.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view3.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view4.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view5.setBackgroundResource(R.drawable.shap_wihte_bg);
                        view6.setBackgroundResource(R.drawable.shap_green_bg);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Centre image opens its own fixed book, in the same way as the banner pages.
        ivCenterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Book book = new Book();
                book.setBookId(1823);
                book.setBookName("夏小姐，好久不见");
                book.setType("现代言情");
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }
        });
        // First tick comes three seconds after init; the Runnable then re-posts itself, so this
        // single post keeps the banner moving until onDestroy removes it.
        mHandler.postDelayed(mRunnable, 3000);
    }


    /**
     * 初始化
     *
     */
    private void initView() {


        mPresenter.fetchGoodList(type, tag);

        rvTop.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvTop.setHasFixedSize(true);
        rvTop.setNestedScrollingEnabled(false);

        rvGood.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvGood.setHasFixedSize(true);
        rvGood.setNestedScrollingEnabled(false);

        rvHot.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvHot.setHasFixedSize(true);
        rvHot.setNestedScrollingEnabled(false);

        rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBottom.setHasFixedSize(true);
        rvBottom.setNestedScrollingEnabled(false);

        // Adapters start with null data and are filled later by setNewData in
        // attachGoodBookListSuccess.
        mHomeTopAdapter = new HomeTopAdapter(R.layout.view_hot_h_item, null);
        rvTop.setAdapter(mHomeTopAdapter);
        mHomeGoodAdapter = new HomeTopAdapter(R.layout.view_hot_h_item, null);
        rvGood.setAdapter(mHomeGoodAdapter);
        mHomeHotAdapter = new HomeTopAdapter(R.layout.view_hot_h_item, null);
        rvHot.setAdapter(mHomeHotAdapter);
        mHomeBottomAdater = new HotVAdapter(R.layout.view_hot_v_item, null, this);
        rvBottom.setAdapter(mHomeBottomAdater);

        // Each listener reads the tapped item by index from its own adapter's current data, so it
        // always opens whatever the latest load put there.
        rvTop.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(mHomeTopAdapter.getData().get(position)));
                startActivity(intent);
            }
        });
        rvGood.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(mHomeGoodAdapter.getData().get(position)));
                startActivity(intent);
            }
        });
        rvHot.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(mHomeHotAdapter.getData().get(position)));
                startActivity(intent);
            }
        });
        rvBottom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(mHomeBottomAdater.getData().get(position)));
                startActivity(intent);
            }
        });


    }

    @OnClick({R.id.rv_search, R.id.tv_free_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_free_book:
                if (bookTopHead == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(bookTopHead));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int createContentViewResources() {
        // Layout inflated by BaseFragment; the views bound above must exist in it.
        return R.layout.fragmeny_boy_channel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume before the presenter exists.
        if (mPresenter != null) {
            mPresenter.fetchGoodList(type, tag);
        }
    }

    @Override
    public void attachGoodBookListSuccess(ChannelAll channelAll) {
        // Recommend index 0 fills the header views and bookTopHead; the rest go to the top grid.
        // For example, 4 recommended books give 1 header book and 3 grid items.
        if (channelAll.getRecommend().size() > 0) {

            List<Book> list = new ArrayList<>();
            for (int i = 0; i < channelAll.getRecommend().size(); i++) {
                Book book = channelAll.getRecommend().get(i);
                if (i == 0) {
                    this.bookTopHead = book;

                    ImageHelper.loadImage(book.getCover(), R.mipmap.titlepage, R.mipmap.titlepage, ivImg, mContext);
                    tvTitle.setText(book.getBookName());
                    tvName.setText(book.getAuthor());
                    tvContent.setText(book.getIntroduce());
                    tvState.setText(book.getType());
                } else {
                    list.add(book);
                }
            }
            mHomeTopAdapter.setNewData(list);
        }

        // The good grid shows the whole hselected list, so its books also appear again in the hot
        // grid and the bottom list below.
        if (channelAll.getHselected().size() > 0) {

            mHomeGoodAdapter.setNewData(channelAll.getHselected());
        }


        // Indices 0 to 2 go to the hot grid and the rest to the bottom list. For example, 7
        // hselected books give 3 hot and 4 bottom; 2 books give 2 hot and an empty bottom list.
        if (channelAll.getHselected().size() > 0) {
            List<Book> hotList = new ArrayList<>();
            List<Book> bottomList = new ArrayList<>();
            for (int i = 0; i < channelAll.getHselected().size(); i++) {
                Book book = channelAll.getHselected().get(i);
                if (i < 3) {
                    hotList.add(book);
                } else {
                    bottomList.add(book);
                }

            }
            mHomeHotAdapter.setNewData(hotList);
            mHomeBottomAdater.setNewData(bottomList);
        }

    }

    @Override
    public void attachGoodBookListFailure(String error) {


    }

    /**
     * Main-thread Handler that drives the banner; onDestroy sets it to null after removing the
     * callback.
     */
    private Handler mHandler = new Handler();

    /**
     * Next page the Runnable will select, cycling 0 to 5.
     */
    private int index = 0;

    /**
     * Each tick shows page index, then advances it. From a start of 0, the pages shown are 0, 1,
     * 2, 3, 4, 5, 0 and so on, so the first tick re-selects the page already shown. The index is
     * not synced with manual swipes.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(index);
            if (index == 5) {
                index = 0;
            } else {
                index++;
            }
            //每隔三秒发一次
            mHandler.postDelayed(this, 3000);
        }

    };

    @Override
    public void onItemClick(Book book) {

    }

    /**
     * Pager adapter over pre-built views: each page object is its View, so isViewFromObject is an
     * identity check, and pages are re-added to the container rather than inflated again.
     */
    private class GuideAdapter extends PagerAdapter {

        private List<View> list;

        public GuideAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View instance is added back each time its page is instantiated, which works
            // because destroyItem has removed it from the container first.
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);//移除轮播的runnable
            mHandler = null;
        }
    }
}
