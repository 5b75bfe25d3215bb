/*
 * MVP contract for the home screen. The presenter has separate requests for banner, rank, star,
 * action, auction, information and star-category data, and the view has one update method for
 * each. Only getInfromation takes an argument, a page number.
 */
package com.meltevik.android.mvp.contract.home;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.bean.home.HomeBannerBean;
import com.meltevik.android.bean.home.NewBean;
import com.meltevik.android.bean.home.RankBean;
import com.meltevik.android.bean.home.StarBean;
import com.meltevik.android.bean.star.StarTypeBean;

import java.util.List;

public class HomeFragmentContract {

    public interface Model {

    }


    public interface View extends BaseContract.BaseView {

        /**
         * Banner, rank and star results arrive as single beans, while action, auction, information
         * and category results arrive as lists.
         */
        void upDateBanner(HomeBannerBean bannerBeanList);

        void upDateRank(RankBean rankBeans);

        void upDateAction(List<ActionBean> actionBeanList);

        void upDateAuction(List<AuctionBean> auctionBeanList);

        void upDateStar(StarBean starBeanList);

        void upDateInformation(List<NewBean> newBeanList);
        void upDatetarCateGory(List<StarTypeBean> typeBeanList);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void getBanner();

        void getRank();

        void getStar();

        void getAction();

        void getAuction();

        void getInfromation(int currentpage);

        void getStarCateGory();
    }
}
