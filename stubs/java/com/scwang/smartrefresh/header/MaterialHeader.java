// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.header.MaterialHeader):
// the served 2.0.5 material header, typed as a 1.x RefreshHeader.
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    @Override
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        super.setColorSchemeResources(colorIds);
        return this;
    }
}
