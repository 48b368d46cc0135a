/*
 * Runs one photo-repair function, chosen by an integer type taken from the launching Intent. The
 * user picks a single gallery image, which is checked against resolution and byte-size limits and
 * may be compressed. A type-specific step follows where needed (region picking for type 8, a style
 * choice for type 9), then the path goes to ApiService inside a ThreadUtils SimpleTask. A decoded
 * result is shown in openingView beside the original and enables saving. Saving hands the view's
 * result bitmap to ImageProcessor, picked by the same type. functionType, optionEnabled and
 * optionValue are shared by these steps and are read inside the tasks.
 */
package com.zalrivex.photorepair.ui.function;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xmb.mta.util.ResultBean;
import com.obnotor.photorepair.ApiService;
import com.obnotor.photorepair.Base64Image;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.DialogHelper;
import com.obnotor.photorepair.GlideImageEngine;
import com.obnotor.photorepair.GsonUtils;
import com.obnotor.photorepair.ImageProcessor;
import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.PermissionAction;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.RegionPicker;
import com.obnotor.photorepair.ResultObserver;
import com.obnotor.photorepair.StyleDialog;
import com.obnotor.photorepair.ToastHelper;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.databinding.ActivityDoFunctionBinding;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class DoFunctionActivity extends BaseFullScreenActivity<ActivityDoFunctionBinding> {
    /**
     * Picks the title, the ApiService call, the ImageProcessor call and the size limit.
     */
    public int functionType;

    @Override
    public void initView() {
        // With no "functionType" extra the type is 8, so the region-picking repair flow runs.
        functionType = getIntent().getIntExtra("functionType", 8);
        //设置状态栏高度距离
        setTopPadding(binding.clBack, UltimateBarX.getStatusBarHeight());
        setTopPadding(binding.clHint, UltimateBarX.getStatusBarHeight());

        // The title comes from the menu entry matching this type.
        binding.tvTitle.setText(MenuData.getMenuByType(functionType).getName());

        //展示空界面
        showEmpty(R.drawable.me, "请从相册选择图片", ContextCompat.getColor(context, R.color.jn), () -> openGallery());

        // 设置保存按钮点击监听器
        binding.tvSave.setOnClickListener(this::onSaveClick);
        // 设置选图按钮点击监听器
        binding.tvPhoto.setOnClickListener(this::onPhotoClick);

        // Sets the type-10 option defaults before any processing can read them.
        setupHintMode();

        // The gallery opens at once. Since onCancel does nothing, cancelling leaves the
        // placeholder as the way back in.
        openGallery();
    }

    /**
     * 展示空界面
     */
    public final void showEmpty(int resId, String msg, int color, PermissionAction action) {
        binding.openingView.setVisibility(View.GONE);
        binding.clEmpty.setVisibility(View.VISIBLE);
        binding.ivEmpty.setImageDrawable(ContextCompat.getDrawable(context, resId));
        binding.tvEmpty.setText(msg);
        binding.tvEmpty.setTextColor(color);
        // Each call replaces the listener, so only the latest action fires.
        binding.clEmpty.setOnClickListener(view -> {
            if (action != null) action.execute();
        });
    }

    /**
     * 对图片的一些限制条件判断
     */
    public final void checkMedia(LocalMedia media, ResultObserver<Boolean> resultObserver) {
        // Resolution is checked first, so an image failing both limits only shows the resolution
        // toast.
        if (Math.max(media.getWidth(), media.getHeight()) > 5000) {
            ToastUtils.隨笹膠笝垎峀諥("图片分辨率过大！");
            resultObserver.onNext(true);
        } else if (media.getSize() > getMaxSize()) {
            ToastUtils.隨笹膠笝垎峀諥("图片大小过大！");
            resultObserver.onNext(true);
        } else resultObserver.onNext(false);
    }

    /**
     * 功能类型为10时显示参数设置入口
     */
    public final void setupHintMode() {
        // Only type 10 uses these options. For other types processImage never reads them.
        if (functionType == 10) {
            // Defaults of disabled and 1 hold until the user changes them through the hint dialog.
            optionEnabled = false;
            optionValue = 1;
            binding.clHint.setVisibility(View.VISIBLE);
            binding.ivRightTop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mm));
            binding.clHint.setOnClickListener(this::onHintClick);
        }
    }

    /**
     * 提交图片处理，并展示处理结果
     */
    public final void processImage(String origin, String url, String styleCode, ArrayList<int[]> regions) {
        // The loading dialog and a placeholder with no tap action stay up until onSuccess replaces
        // them.
        showLoadingDialog();
        showEmpty(R.drawable.mh, "图片处理中...", ContextCompat.getColor(context, R.color.jn), null);

        // doInBackground picks the ApiService call, and its ResultBean goes to onSuccess, which
        // updates the views.
        ThreadUtils.脇骸獺革謮昕箳噠獫(new ThreadUtils.SimpleTask<ResultBean>() {
            @Override
            public ResultBean doInBackground() throws Throwable {
                // The compressed path, when present, is what gets uploaded. For example, url ""
                // uploads origin. origin itself is still used later for the before image.
                String path = TextUtils.isEmpty(url) ? origin : url;
                // Type 4 and any value not listed fall through to enhanceSharpness.
                switch (DoFunctionActivity.this.functionType) {
                    default:
                        return ApiService.getInstance().enhanceSharpness(path);
                    case 1:
                        return ApiService.getInstance().enlarge(path);
                    case 2:
                        return ApiService.getInstance().enhanceContrast(path);
                    case 3:
                        return ApiService.getInstance().enhanceColor(path);
                    case 5:
                        return ApiService.getInstance().dehaze(path);
                    case 6:
                        return ApiService.getInstance().restoreStretch(path);
                    case 7:
                        return ApiService.getInstance().colorize(path);
                    case 8:
                        // Only type 8 passes non-null regions and only type 9 uses styleCode.
                        // Other types ignore both.
                        return ApiService.getInstance().repairPhoto(path, regions);
                    case 9:
                        return ApiService.getInstance().transferStyle(path,styleCode);
                    case 10:
                        // The option values are read when the task runs, so dialog changes made
                        // before then apply.
                        return ApiService.getInstance().toAnime(path, optionEnabled, optionValue);
                }
            }

            @Override
            public void onSuccess(ResultBean result) {
                // The dialog is dismissed before branching, so every outcome closes it.
                dismissLoadingDialog();
                // There are three failure forms: a null result, result_code -1 with the message in
                // result_data, or data that does not become a bitmap. Each shows an error
                // placeholder whose tap reopens the gallery.
                if (result == null) {
                    ToastHelper.error(context, "图片处理失败！").show();
                    showEmpty(R.drawable.mf, "图片处理失败！", ContextCompat.getColor(context, R.color.cy), () -> openGallery());
                } else if (result.getResult_code() == -1) {
                    // Concatenating with "" turns null data into the text "null" instead of
                    // throwing.
                    ToastHelper.error(context, result.getResult_data() + "").show();
                    showEmpty(R.drawable.mf, result.getResult_data() + "", ContextCompat.getColor(context, R.color.cy), () -> openGallery());
                } else {
                    // Any result_code other than -1 counts as success, and result_data is parsed
                    // as JSON into a Base64Image.
                    Base64Image image = GsonUtils.fromJson(result.getResult_data(), Base64Image.class);
                    if (image == null || image.toBitmap() == null) {
                        ToastHelper.error(context, "图片处理失败！").show();
                        showEmpty(R.drawable.mf, "图片处理失败！", ContextCompat.getColor(context, R.color.cy), () -> openGallery());
                    } else {
                        ToastHelper.success(context, "图片处理成功！").show();
                        binding.clEmpty.setVisibility(View.GONE);
                        binding.openingView.setVisibility(View.VISIBLE);

                        // The processed bitmap goes first and the original second. The original is
                        // loaded from origin, not from the compressed path.
                        binding.openingView.setData(image.toBitmap(), BitmapUtils.fromPath(origin));
                        // The animation waits for a layout pass so the view has its size. The
                        // listener removes itself, so each result plays once.
                        binding.openingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                binding.openingView.playAnimation();
                                binding.openingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });

                        // Save is enabled here, after a result is displayed.
                        binding.tvSave.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * 启动处理图片的方法
     */
    public final void startProcessing(String origin, String url) {
        // Type 8 first lets the user mark regions on the same path that will be uploaded, and
        // processing starts from that observer.
        if (functionType == 8) {
            new RegionPicker.Builder().load(this, TextUtils.isEmpty(url) ? origin : url, new ResultObserver<ArrayList<int[]>>() {
                @Override
                public void onNext(ArrayList<int[]> regions) {
                    processImage(origin, url, "", regions);
                }
            }).start();
        } else if (functionType == 9) {
            // Type 9 starts processing only from the style callback, using the chosen style code.
            new StyleDialog.StyleDialogFactory().create(this, new StyleDialog.OnStyleSelectedListener() {
                @Override
                public void onStyleSelected(String styleCode) {
                    processImage(origin, url, styleCode, null);
                }
            }).show();
        } else {
            // All other types go straight to processing with an empty style and no regions.
            processImage(origin, url, "", null);
        }
    }

    /**
     * 打开相册的方法
     */
    public final void openGallery() {
        // Only single selection is allowed, so the result callback reads just the first entry.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With no usable entry, only a toast shows and nothing is processed.
                        if (result.size() == 0 || result.get(0) == null) {
                            ToastUtils.隨笹膠笝垎峀諥("资源无效！");
                        } else {
                            LocalMedia media = result.get(0);
                            checkMedia(media, new ResultObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean tooLarge) {
                                    // An oversized image triggers a prompt. The cancel button has
                                    // a null listener, so declining leaves the image unprocessed.
                                    if (tooLarge) {
                                        showDialog("是否压缩图片?", "压缩", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // On success, the compressed path is uploaded and
                                                // the real path is kept for display. On error, the
                                                // original is uploaded as it is.
                                                Luban.with(DoFunctionActivity.this)
                                                        .loadMediaData(java.util.Collections.singletonList(media))
                                                        .setCompressListener(new OnCompressListener() {
                                                            @Override
                                                            public void onStart() {}

                                                            @Override
                                                            public void onSuccess(List<LocalMedia> result) {
                                                                String path = result.get(0).getCompressPath();
                                                                startProcessing(media.getRealPath(), path);
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                startProcessing(media.getRealPath(), "");
                                                            }
                                                        }).launch();
                                            }
                                        }, "取消", null);
                                    } else {
                                        // Images within the limits upload from the real path, with
                                        // an empty url.
                                        startProcessing(media.getRealPath(), "");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {}
                });
    }

    /**
     * 计算图片的最大体积
     */
    public final long getMaxSize() {
        // Type 1 allows 2.5 MiB, which is 2.5 × 1048576 = 2621440 bytes and exact after the cast.
        // Every other type allows 5 MiB, or 5242880 bytes.
        if (functionType == 1) return (long) (2.5f * 1024 * 1024);
        else return 5 * 1024 * 1024;
    }

    @Override
    public int getLayoutId() {
        return R.layout.e;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void launch(Context context, int functionType) {
        Intent intent = new Intent(context, DoFunctionActivity.class);
        intent.putExtra("functionType", functionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onPhotoClick(View view) {
        openGallery();
    }

    private void onSaveClick(View view) {
        // This saves whatever result bitmap openingView currently holds.
        processBitmap(binding.openingView.getResultBitmap());
    }

    /**
     * 在后台按功能类型处理结果图片，完成后提示结果
     */
    public final void processBitmap(final Bitmap bitmap) {
        // Uses the same type switch as processImage, but calls local ImageProcessor methods. The
        // default branch again covers type 4 and unlisted types.
        showLoadingDialog();
        ThreadUtils.脇骸獺革謮昕箳噠獫(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                switch (functionType) {
                    default:
                        return ImageProcessor.enhanceSharpness(bitmap);
                    case 1:
                        return ImageProcessor.enlarge(bitmap);
                    case 2:
                        return ImageProcessor.enhanceContrast(bitmap);
                    case 3:
                        return ImageProcessor.enhanceColor(bitmap);
                    case 5:
                        return ImageProcessor.dehaze(bitmap);
                    case 6:
                        return ImageProcessor.restoreStretch(bitmap);
                    case 7:
                        return ImageProcessor.colorize(bitmap);
                    case 8:
                        return ImageProcessor.repairPhoto(bitmap);
                    case 9:
                        return ImageProcessor.transferStyle(bitmap);
                    case 10:
                        return ImageProcessor.toAnime(bitmap);
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                // The Boolean outcome is passed, together with the coordinator view, to
                // showCoordinatorResult for user feedback.
                showCoordinatorResult(result, binding.coordinator);
            }
        });
    }

    /**
     * setupHintMode and setOption write these options, and type 10 processing reads them.
     */
    public boolean optionEnabled;
    public int optionValue;

    private void onHintClick(View view) {
        // The dialog opens with the current values and reports changes back through setOption.
        new DialogHelper.Builder().setup(context, optionEnabled, optionValue, this::setOption).show();
    }

    /**
     * Both values are overwritten together and take effect on the next processImage call.
     */
    private void setOption(boolean optionEnabled, int optionValue) {
        this.optionEnabled = optionEnabled;
        this.optionValue = optionValue;
    }
}
