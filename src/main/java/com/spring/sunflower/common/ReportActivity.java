/*
 * Collects a report: the user types a reason, attaches pictures that are uploaded through an OSS
 * uploader, and submits both to the report API. initView requests an STS credential first, and
 * showStsCert turns it into the uploader that onActivityResult needs. Until that happens, picked
 * pictures are dropped. picPathList holds uploaded paths in the same order as the adapter's
 * picture items, and isAdd records whether a placeholder item sits after them. A successful submit
 * is expected to reach onCommonSuccess, which shows a tip dialog.
 */
package com.spring.sunflower.common;

import com.luck.picture.lib.config.PictureConfig;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spring.sunflower.bean.ReportPicBean;
import com.spring.sunflower.bean.STSCertBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.media.file.UriUtils;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.home.dialog.ReportTipDialog;
import com.app.ui.feature.ReportPicAdapter;
import com.app.ui.feature.ItemPresenter;
import com.app.ui.feature.CapsuleCallback;
import com.app.ui.feature.ReportTipHandler;
import com.app.ui.feature.StsCertCallback;
import com.app.ui.feature.ItemView;
import app.mvp.core.module.UploadCallback;
import app.torvera.home.trypaneid.RetrofitClient;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class ReportActivity extends BaseCameraActivity implements ItemView {

    public ReportTipDialog tipDialog;

    public RecyclerView recyclerView;
    /**
     * Backing list given to the adapter: picture items in upload order, then the placeholder item
     * while one is present.
     */
    public List<ReportPicBean> picBeans = new ArrayList<>();
    public ReportPicAdapter picAdapter;
    public EditText contentEdit;
    public TextView countText;
    public OssUploader OSSUploader;
    /**
     * Reused at each submit (cleared first) to join the uploaded paths with commas.
     */
    public StringBuilder pathBuilder = new StringBuilder();
    /**
     * Uploaded paths in completion order; index i matches adapter position i of the picture items,
     * because the placeholder always stays last.
     */
    public List<String> picPathList = new ArrayList<>();
    public String accessKeyId = "";
    public String accessKeySecret = "";
    public String securityToken = "";
    public boolean isAdd = false; //判断是否添加了占位图

    @Override
    public BasePresenter createPresenter() {
        // Both later presenter uses (STS request and submit) cast back to ItemPresenter, so this
        // type must stay in step with them.
        return new ItemPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();

        intent.getStringExtra("report_type");
        String mType = intent.getStringExtra("reportName");
        String mId = intent.getStringExtra("otherID");
        loadString("USERID", "");
        titleView.setText(mType);
        functionXView.setText("提交");

        contentEdit = findViewById(R.id.etContent);
        countText = findViewById(R.id.tvContentNum);
        recyclerView = findViewById(R.id.rvRecyclerView);

        //获取sts凭证
        ItemPresenter reportPresenter = (ItemPresenter) presenter;
        // The credential is fetched asynchronously; the uploader is created only when showStsCert
        // receives it.
        reportPresenter.addDisposable(reportPresenter.model.getStsCert(),
                new StsCertCallback(reportPresenter, reportPresenter.view));

        //初始化照片列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        picAdapter = new ReportPicAdapter(R.layout.adapter_item_photo_list, picBeans);
        recyclerView.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Only the placeholder reacts to a tap, opening the media permission and picker
                // flow; picture items ignore taps.
                ReportPicBean pic = picBeans.get(i);
                boolean isPlaceholder = pic.isPlaceholder();
                //占位图的点击事件
                if (isPlaceholder) {
                    requestMediaPermissions(ReportActivity.this, false);
                }
            }
        });

        picAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Turns on the delete badge for every item, the placeholder included, then hands
                // the adapter the list again so all items redraw.
                ArrayList<ReportPicBean> datas = new ArrayList<>();
                for (ReportPicBean data : picBeans) {
                    data.setShowDelete(true);
                    datas.add(data);
                }
                picAdapter.setList(datas);
                return true;
            }
        });

        picAdapter.addChildClickViewIds(R.id.rivDelete);
        picAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String path = picBeans.get(position).getPicPath();
                // The adapter position is taken from picPathList. Example: paths [a, b, c] plus
                // placeholder; deleting b finds index 1 and removes adapter item 1, leaving [a, c]
                // plus placeholder.
                int index = picPathList.indexOf(path); //通过路径获取移除图片的下标，再从picPathList集合里移除
                if (index != -1) {
                    picPathList.remove(index);
                    picAdapter.removeAt(index);
                }
                // With five pictures there is no placeholder, so a deletion appends a new one and
                // sets isAdd again.
                if (!isAdd) {
                    ReportPicBean pic = new ReportPicBean();
                    pic.setPlaceholder(true);
                    picAdapter.addData(pic);
                    isAdd = true;
                }
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text. For example, "  hello  " shows 9/72.
                countText.setText(s.toString().length() + "/72");
            }
        });

        functionXView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString().trim();
                // The check runs on trimmed text, so ten characters padded with spaces still count
                // as ten, while nine plus spaces are rejected.
                if (content.length() < 10) {
                    ToastUtils.showShort("至少输入10个字");
                    return;
                }
                pathBuilder.setLength(0);
                // Example: paths a, b, c give "a,b,c"; with no pictures the joined value is an
                // empty string.
                for (int i = 0; i < picPathList.size(); i++) {
                    pathBuilder.append(picPathList.get(i));
                    if (i != picPathList.size() - 1) {
                        pathBuilder.append(",");
                    }
                }
                ItemPresenter submitPresenter = (ItemPresenter) presenter;
                Log.e("msgmsgmsg", mType);
                // Sends the reported member id and report name from the intent, the trimmed
                // reason, and the joined picture paths under the operatorMobile key.
                HashMap map = new HashMap();
                map.put("reportMemberId", mId);
                map.put("reason", content);
                map.put("type", mType);
                map.put("operatorMobile", pathBuilder.toString());
                submitPresenter.addDisposable(RetrofitClient.getInstance().getApiService().report(map),
                        new CapsuleCallback(submitPresenter, submitPresenter.view));
            }
        });
        //添加占位图
        ReportPicBean pic = new ReportPicBean();
        // Starts with a single placeholder so the grid always offers an add cell until five
        // pictures exist.
        pic.setPlaceholder(true);
        picAdapter.addData(pic);
        isAdd = true;
    }

    @Override
    public void onCommonSuccess() {
        // Built lazily on the first success and reused afterwards.
        if (tipDialog == null) {
            tipDialog = new ReportTipDialog(this);
            tipDialog.host = new ReportTipHandler(this);
        }
        tipDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is handled; other activity results fall
        // through to the base class alone.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // 图片选择结果回调
            List<LocalMedia> localPicList = PictureSelector.obtainMultipleResult(data);
            // Without a credential there is no uploader, so the whole selection is discarded
            // rather than queued.
            if (OSSUploader == null) {
                return;
            }
            for (LocalMedia pic : localPicList) {
                String path;
                // From Android 10 the picker path is a content URI string, so it is converted to a
                // file path before upload; older versions use it directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //需要注意，Android 10及以上需要将图片Uri转成真实的路径再上传
                    path = UriUtils.getRealPath(this, Uri.parse(pic.getPath()));
                } else {
                    path = pic.getPath();
                }
                OSSUploader.upload(path, new UploadCallback() {
                    @Override
                    public void onProgress(PutObjectRequest progress, long uploadSize, long totalSize) {
                    }

                    @Override
                    public void onResult(Object reslt, String path) {
                        // Uploads finish independently, so pictures are added in completion order,
                        // not selection order.
                        picPathList.add(path);
                        ReportPicBean bean = new ReportPicBean();
                        bean.setPicPath(path);
                        // When the fifth path arrives, the grid holds four pictures plus the
                        // placeholder at position 4. The placeholder is removed, the picture is
                        // appended at the end, and isAdd becomes false.
                        if (picPathList.size() == 5) { //5张图片就移除占位图，改为添加该图片
                            picAdapter.removeAt(4);
                            picAdapter.addData(bean);
                            isAdd = false;
                            return;
                        }

                        // Inserts before the placeholder. Example: the second upload makes the
                        // size 2, so the picture goes to position 1 and the placeholder moves to
                        // 2.
                        picAdapter.addData(picPathList.size() - 1, bean);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
            }
        }
    }

    @Override
    public void showStsCert(STSCertBean.DatasBean data) {
        accessKeyId = data.getAccessKeyId();
        accessKeySecret = data.getAccessKeySecret();
        securityToken = data.getSecurityToken();
        // Each credential received replaces the uploader, so later picks upload with the newest
        // keys.
        OSSUploader = OssUploader.create(accessKeyId, accessKeySecret,
                securityToken);
    }

}
