/*
 * Shows the signed-in member's uploaded offline résumé files in a swipeable list and handles
 * uploading, opening and deleting them. initView creates the adapter over resumeOffLineList and
 * loads the first page from the server. That list is then the shared state that the upload,
 * delete, download and adapter callbacks index into. Tapping the upload view opens a file picker;
 * a single picked file returned to onActivityResult is uploaded, and the list is then fetched
 * again. A row tap opens a copy saved under FileUtils.saveResume or downloads it first, and a
 * delete tap removes the local copy, then the server record and the row.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberResumeOffLineAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ResumeOffLineInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.ContentUriUtils;
import com.ralsator.wlc.utils.FileFindUtils;
import com.ralsator.wlc.utils.FileUtils;
import com.ralsator.wlc.utils.LogUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.SlideRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ResumeOffLineActivity extends BaseActivity implements MemberResumeOffLineAdapter.MemberResumeOffLineListener {


    /**
     * Rows can reveal a menu by swiping. isOpen and closeMenu are used so that a tap made while a
     * menu is open only closes it.
     */
    @BindView(R.id.rv_resume_list)
    public SlideRecyclerView rvResumeList;

    /**
     * Shown in place of the list when a fetch returns no entries or a delete removes the last one.
     */
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    /**
     * Created in initView. This activity is its listener for row taps and delete taps.
     */
    public MemberResumeOffLineAdapter adapter;

    /**
     * Current rows, indexed by the positions the adapter callbacks pass in. Each successful
     * non-empty fetch replaces it wholesale.
     */
    public List<ResumeOffLineInfo.ResumeOffLineListInfo> resumeOffLineList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_resume_off_line;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_resume_offline);
        // The adapter must be attached before getResumeOffLine runs, because that method's success
        // handler calls adapter.notifyDataSetChanged.
        adapter = new MemberResumeOffLineAdapter(resumeOffLineList,this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvResumeList.setLayoutManager(manager );
        rvResumeList.setAdapter(adapter);
        getResumeOffLine();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK (-1) is handled; any other result is ignored.
        if (requestCode == 1 && resultCode == -1) {
            // When several items arrive as ClipData their paths are only logged. The upload below
            // runs only for a single URI in getData.
            if (data.getClipData()!= null){
                int size = data.getClipData().getItemCount();
                LogUtils.log("ResumeOffLineActivity","url count ：  " + size);
                for (int i = 0; i < size; i++) {
                    LogUtils.log("ResumeOffLineActivity","url " + ContentUriUtils.getPath(this, data.getClipData().getItemAt(i).getUri()) );
                }
            }else if (data.getData() != null){
                // ContentUriUtils turns the content URI into a filesystem path, so it can be
                // wrapped in a File for the size check and the upload.
                String imagepath = ContentUriUtils.getPath(this, data.getData());
                LogUtils.log("ResumeOffLineActivity", "Single image path ---- " + imagepath );
                upMemberResumeOffLine(new File(imagepath));
            }
        }
    }

    @OnClick({R.id.rv_resume_list,R.id.tv_up_resume})
    public void onClick(View v){
        switch (v.getId()){
            // A tap on the list itself closes an open swipe menu and otherwise does nothing.
            case R.id.rv_resume_list:
                if(rvResumeList.isOpen()){
                    rvResumeList.closeMenu();
                }
                break;
            case R.id.tv_up_resume:
                FileFindUtils.getIntance().openSystemFile();
                break;
        }
    }

    /**
     * Requests page 1 with 20 entries, so at most the first 20 records are listed. The work runs
     * on a new thread and delivers results on the main thread, where the handlers touch views.
     */
    private void getResumeOffLine() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        RetrofitHelper.getApiServer().getMemberResumeOffLine(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getMemberResumeOffLine(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResumeOffLineInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(ResumeOffLineInfo resumeOffLineInfo) {
                        // An empty result shows the no-data view. A non-empty one hides that view
                        // and passes the new list to the adapter.
                        if (resumeOffLineInfo.getList().size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            // Reassigning the field makes later index-based callbacks read this
                            // new list, and the adapter is handed the same reference.
                            resumeOffLineList = resumeOffLineInfo.getList();
                            adapter.notifyDataSetChanged(resumeOffLineList);
                        }
                    }
                });
    }

    /**
     * Rejects files over the size limit, builds the form fields and the multipart file, and posts
     * them behind a progress bar. It then refetches the list so the new entry appears with its
     * server id.
     */
    private void upMemberResumeOffLine(File file ) {
        // Integer division truncates to whole megabytes, so files up to just under 6 MB pass. For
        // example, 6,186,598 bytes gives 6041 KB and then 5, which passes, while 6,291,456 bytes
        // gives 6 and is rejected with a toast.
        if (file.length() / 1024 / 1024 > 5){
            ToastUtils.show(R.string.member_resume_offline_up_2);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        String fileName = file.getName();
        // If the picked file's name equals an existing entry's accessory name, the value sent as
        // accessoryName becomes a_2.b("1", fileName). Only the first match counts.
        for (int i = 0; i < resumeOffLineList.size(); i++) {
            if (file.getName().equals(resumeOffLineList.get(i).getAccessoryName())){
                fileName = a_2.b("1",fileName);
                break;
            }
        }

        map.put("accessoryName", fileName);
        map.put("state", "1");
        // accessorySize is the exact byte count, not the truncated megabyte figure used in the
        // check above.
        map.put("accessorySize",file.length());

        // The body is always labelled application/msword, whatever the picked file's actual type.
        RequestBody requestFile =
                RequestBody.create(file, MediaType.parse("application/msword"));

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("accessoryFile", file.getName(), requestFile);

        // The retry observable is built here from the same map and body, so a retry resends
        // identical data.
        RetrofitHelper.getApiServer().upMemberResumeOffLine(map,body)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().upMemberResumeOffLine(map,body), map))
                .compose(ProgressUtils.<Object>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object resumeOffLineInfo) {
                        ToastUtils.show(R.string.member_resume_offline_up_succ);
                        getResumeOffLine();
                    }
                });
    }

    /**
     * Deletes the server record for the row at position. The position is captured now, so
     * resumeOffLineList must keep the same order until onSuccess removes that index.
     */
    private void deleteResume(final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        map.put("id", resumeOffLineList.get(position).getId());
        RetrofitHelper.getApiServer().deleteResume(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().deleteResume(map), map))
                .compose(ProgressUtils.<Object>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object resumeOffLineInfo) {
                        ToastUtils.show(R.string.member_resume_offline_del_succ);
                        // The row is removed locally instead of refetching. The empty view is then
                        // updated and the swipe menu that held the delete button is closed.
                        resumeOffLineList.remove(position);
                        adapter.notifyDataSetChanged(resumeOffLineList);
                        if (resumeOffLineList.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                        }
                        rvResumeList.closeMenu();
                    }
                });
    }

    private void downLoadResume(final int index) {
        // Downloads from the URL that BitmapUtils.getUserIcon builds from the row's accessoryUrl,
        // behind a progress bar.
        RetrofitHelper.getApiServer()
                .downLoadFile(BitmapUtils.getIntance().getUserIcon(resumeOffLineList.get(index).getAccessoryUrl()))
                .compose(ProgressUtils.<ResponseBody>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(final ResponseBody responseBody) {
                        File file = null;
                        FileOutputStream fos = null;
                        try {
                            file = FileUtils.getIntance().createFile(FileUtils.saveResume, localName(resumeOffLineList.get(index).getAccessoryName()));
                            fos = new FileOutputStream(file);
                            // Copies in 1024-byte chunks. read returns -1 at end of stream and
                            // otherwise the number of bytes to write.
                            byte[] b = new byte[1024];
                            while (true) {
                                int flag = responseBody.byteStream().read(b);
                                if (flag == -1) {
                                    break;
                                }
                                fos.write(b, 0, flag);
                            }
                            responseBody.close();
                            fos.close();
                            // The file is opened only after both streams are closed. On an IO
                            // error the streams are closed, the partial file is removed and
                            // nothing is opened.
                            openResumeFile(file.getPath(), resumeOffLineList.get(index).getAccessoryName());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // Both catch branches do the same cleanup. FileNotFoundException is
                            // caught first because it is a subclass of IOException.
                            discardDownload(responseBody, fos, file);
                            onErrorToast(e);
                        } catch (IOException e) {
                            e.printStackTrace();
                            discardDownload(responseBody, fos, file);
                            onErrorToast(e);
                        }
                    }

                });
    }

    /**
     * Keeps only the last path segment, so a name such as "dir/cv.doc" is saved and looked up as
     * "cv.doc" inside the save folder. A null name stays null.
     */
    private static String localName(String name) {
        return name == null ? null : new File(name).getName();
    }

    /**
     * Closes the response, then the output stream if it was opened, then deletes the file if it
     * was created. fos or file is still null when the failure came before that step. A close
     * failure is swallowed so that the delete still runs.
     */
    private static void discardDownload(ResponseBody body, FileOutputStream fos, File file) {
        body.close();
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }
        if (file != null) {
            file.delete();
        }
    }

    private void openResumeFile(String path, String name) {
        // Takes the text after the last dot as the type. For example, "cv.v2.docx" splits into
        // three parts and gives "docx", while "cv" has one part and falls back to "doc". name must
        // not be null.
        String[] str = name.split("\\.");
        String type = "doc";
        if (str.length > 1) {
            type = str[str.length - 1];
        }
        FileFindUtils.getIntance().openFileIntent(path, type);
    }

    @Override
    public void onMemberResumeOffLineClick(int index) {
        // A tap on a row while a swipe menu is open only closes the menu. Otherwise the local path
        // is built exactly as downLoadResume saves it, so an existing copy is opened without a new
        // download.
        if (rvResumeList.isOpen()){
            rvResumeList.closeMenu();
        }else{
            String path = FileUtils.saveResume + localName(resumeOffLineList.get(index).getAccessoryName());
            if (FileUtils.getIntance().isExists(path)) {
                openResumeFile(path, resumeOffLineList.get(index).getAccessoryName());
            } else {
                downLoadResume(index);
            }
        }

    }

    @Override
    public void onMemberResumeOffLineDelClick(int index) {
        // The local copy is removed first, and if delFile reports failure the server record is
        // kept and nothing else happens. With no local copy the server delete runs directly.
        String path = FileUtils.saveResume + localName(resumeOffLineList.get(index).getAccessoryName());
        if (FileUtils.getIntance().isExists(path)) {
            if (FileUtils.getIntance().delFile(path)) {
                deleteResume(index);
            }
        } else {
            deleteResume(index);
        }
    }
}
