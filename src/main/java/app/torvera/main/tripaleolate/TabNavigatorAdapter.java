package app.torvera.main.tripaleolate;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.ube44uc6b0uae30ub97c.ub05duae4cuc9c0;
import tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.ube44uc6b0uae30ub97c.ub9c8uc74c;
import tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

public final class TabNavigatorAdapter extends ub9c8uc74c {
    public final TopicFragment owner;

    @Override
    public int 마음() {
        return this.owner.tags.size();
    }

    @Override
    public ub05duae4cuc9c0 비우기를(Context context) {
        uafb8uc900ud788_2.고요한(context, "context");
        return (ub05duae4cuc9c0) null;
    }

    @Override
    public ud558uace0 끝까지(Context context, final int index) {
        uafb8uc900ud788_2.고요한(context, "context");
        tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.uace0uc694ud55c.ub9c8uc74c simplePagerTitleView = new tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.uace0uc694ud55c.ub9c8uc74c(context);
        simplePagerTitleView.setText((CharSequence) this.owner.tags.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#9e9e9e"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
        simplePagerTitleView.setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                ViewPager viewPager = owner.viewPager;
                uafb8uc900ud788_2.끝까지(viewPager);
                viewPager.setCurrentItem(index);
            }
        }));
        return (ud558uace0) simplePagerTitleView;
    }

    public TabNavigatorAdapter(TopicFragment owner) {
        this.owner = owner;
    }

}
