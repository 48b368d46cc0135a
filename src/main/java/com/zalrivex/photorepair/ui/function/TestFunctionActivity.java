/*
 * Shows sample images for one photo function, picked by an int type passed in the launch intent,
 * and lets the user choose one, watch a before-and-after animation, then save or share it.
 * initView reads the type, then setupFunctionViews sets the title and thumbnails, and initView
 * wires the save and share buttons. Tapping a thumbnail highlights it and, after a fixed delay
 * behind a loading dialog, hands its bitmap to openingView. Save then runs the ImageProcessor
 * method for the same type through a SimpleTask, and the Boolean it returns drives the message
 * shown in the coordinator view.
 */
package com.zalrivex.photorepair.ui.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.ShareHelper;
import com.obnotor.photorepair.FileProviderUtils;
import com.obnotor.photorepair.ImageLoader;
import com.obnotor.photorepair.PermissionAction;
import com.obnotor.photorepair.PermissionUtils;
import com.obnotor.photorepair.ImageProcessor;
import com.obnotor.photorepair.BitmapTransform;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.PermissionResultListener;
import com.obnotor.photorepair.DrawableFactory;
import com.zalrivex.photorepair.base.BaseActivity;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.databinding.ActivityTestFunctionBinding;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.File;
import java.util.List;

public class TestFunctionActivity extends BaseFullScreenActivity<ActivityTestFunctionBinding> {

    /**
     * Set once in initView and read by setupFunctionViews and by the background task in
     * processImageAsync, so it must be assigned before setupFunctionViews runs.
     */
    public int functionType;

    /**
     * The extra key "functionType" must match the one initView reads. FLAG_ACTIVITY_NEW_TASK lets
     * callers start this from a Context that is not an Activity.
     */
    public static void launch(Context context, int functionType) {
        Intent intent = new Intent(context, TestFunctionActivity.class);
        intent.putExtra("functionType", functionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing extra falls back to type 8, which picks sample R.mipmap.dr here and
        // ImageProcessor.repairPhoto when saving.
        functionType = getIntent().getIntExtra("functionType", 8);
        // Pads the back bar by the status bar height so it is not drawn under the status bar of
        // this full-screen screen.
        setStatusBarPadding(binding.clBack, UltimateBarX.getStatusBarHeight());
        setupFunctionViews();

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission handling is nested: runWithPermission wraps the request, and the
                // image is only processed from onSuccess. A denial shows a dialog built from the
                // list of refused permissions instead.
                PermissionUtils.runWithPermission(new PermissionAction() {
                    @Override
                    public void execute() {
                        PermissionUtils.requestPermission(TestFunctionActivity.this.getActivity(), new PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                // Saves whatever openingView currently holds as its result, not a
                                // thumbnail bitmap.
                                processImageAsync(binding.openingView.getResultBitmap());
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                showPermissionDialog("权限提示", BaseActivity.buildPermissionMessage(permissions));
                            }
                        });
                    }
                });
            }
        });

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every share reuses this one cache file name, so each share writes to the same
                // path before FileProviderUtils turns it into a shareable Uri.
                File shareFile = new File(getCacheDir(), "xmb_cache_share.jpg");
                if (ImageProcessor.saveBitmap(binding.openingView.getResultBitmap(), shareFile)) {
                    ShareHelper.ShareIntentBuilder shareIntentBuilder = new ShareHelper.ShareIntentBuilder(getActivity());
                    shareIntentBuilder.setType("image/*");
                    shareIntentBuilder.addStream(FileProviderUtils.getUri(shareFile));
                    shareIntentBuilder.build().start();
                } else {
                    // Reached when saveBitmap returns false, and no share intent is built then.
                    ToastUtils.隨笹膠笝垎峀諥("分享失败!");
                }
            }
        });
    }

    /**
     * Maps index 0 to iv1, 1 to iv2 and anything else to iv3 for the image, but gives the click
     * listener to iv1 for any index other than 1 or 2. setupFunctionViews only passes 0, 1 or 2,
     * so the image and its listener land on the same view.
     */
    public final void showImageSlot(int index, Bitmap bitmap) {
        ImageLoader.getInstance().load(context, BitmapTransform.create(true, bitmap),
                index == 0 ? binding.iv1 : (index == 1 ? binding.iv2 : binding.iv3));
        if (index == 1) {
            binding.iv2.setOnClickListener(view -> onSecondOptionClick(bitmap, view));
        } else if (index == 2) {
            binding.iv3.setOnClickListener(view -> onThirdOptionClick(bitmap, view));
        } else {
            binding.iv1.setOnClickListener(view -> onFirstOptionClick(bitmap, view));
        }
    }

    /**
     * Each option handler marks its own view with the placeholder background and clears the other
     * two, so at most one thumbnail looks selected. Then it shows the tapped bitmap.
     */
    private void onFirstOptionClick(Bitmap bitmap, View view) {
        binding.iv1.setBackground(DrawableFactory.createPlaceholder(context));
        binding.iv2.setBackground(null);
        binding.iv3.setBackground(null);
        showProcessedResult(bitmap);
    }

    private void onSecondOptionClick(Bitmap bitmap, View view) {
        binding.iv2.setBackground(DrawableFactory.createPlaceholder(context));
        binding.iv1.setBackground(null);
        binding.iv3.setBackground(null);
        showProcessedResult(bitmap);
    }

    private void onThirdOptionClick(Bitmap bitmap, View view) {
        binding.iv3.setBackground(DrawableFactory.createPlaceholder(context));
        binding.iv1.setBackground(null);
        binding.iv2.setBackground(null);
        showProcessedResult(bitmap);
    }

    public final void showProcessedResult(Bitmap bitmap) {
        // The background step only sleeps 1500 ms, so the loading dialog stays up for about that
        // long. It must be dismissed in onSuccess before the views change.
        showLoadingDialog();
        // 模拟图片处理过程
        ThreadUtils.脇骸獺革謮昕箳噠獫(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Thread.sleep(1500);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                dismissLoadingDialog();
                // Both images come from the same bitmap and differ only in the boolean passed to
                // BitmapTransform.create; openingView then animates between them.
                binding.openingView.setImages(BitmapTransform.create(false, bitmap),
                        BitmapTransform.create(true, bitmap));
                binding.openingView.startAnimation();
                // Save and share are made visible only once a result is on screen, after the first
                // thumbnail tap.
                binding.tvSave.setVisibility(View.VISIBLE);
                binding.tvShare.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void setupFunctionViews() {
        // The title comes from the menu entry for the same type.
        binding.tvTitle.setText(MenuData.getMenuByType(functionType).getName());
        // functionType selects the sample images offered for the function
        switch (functionType) {
            // Java matches cases by value, so listing default first changes nothing. For example,
            // type 4 has no case and falls here to sample R.mipmap.dn.
            default:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.dn));
                break;
            case 6:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.dl));
                break;
            case 5:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.dp));
                break;
            case 3:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.ds));
                break;
            case 1:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.dt));
                break;
            case 2:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.di));
                break;
            // Type 7 offers two samples and type 10 offers three, filling iv1 to iv3 in order.
            // Every other type fills only iv1.
            case 7:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.df));
                showImageSlot(1, BitmapUtils.decodeResource(context, R.mipmap.dg));
                break;
            case 9:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.dj));
                break;
            case 10:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.db));
                showImageSlot(1, BitmapUtils.decodeResource(context, R.mipmap.dc));
                showImageSlot(2, BitmapUtils.decodeResource(context, R.mipmap.dd));
                break;
            case 8:
                showImageSlot(0, BitmapUtils.decodeResource(context, R.mipmap.dr));
                break;
        }
    }

    /**
     * The bitmap is captured when save is tapped. The heavy ImageProcessor call runs in
     * doInBackground, while dismissing the dialog and showing the outcome happen in onSuccess.
     */
    public final void processImageAsync(Bitmap bitmap) {
        showLoadingDialog();
        ThreadUtils.脇骸獺革謮昕箳噠獫(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                // The Boolean from the chosen ImageProcessor method is passed on unchanged to pick
                // what the coordinator view shows.
                showCoordinatorResult(result, binding.coordinator);
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                Boolean result;
                // Keep these cases in step with setupFunctionViews. Any type not listed, e.g. 4,
                // goes to enhanceSharpness here and to sample R.mipmap.dn there.
                switch (functionType) {
                    case 6:
                        result = ImageProcessor.restoreStretch(bitmap);
                        break;
                    case 5:
                        result = ImageProcessor.dehaze(bitmap);
                        break;
                    case 3:
                        result = ImageProcessor.enhanceColor(bitmap);
                        break;
                    case 1:
                        result = ImageProcessor.enlarge(bitmap);
                        break;
                    case 2:
                        result = ImageProcessor.enhanceContrast(bitmap);
                        break;
                    case 7:
                        result = ImageProcessor.colorize(bitmap);
                        break;
                    case 8:
                        result = ImageProcessor.repairPhoto(bitmap);
                        break;
                    case 10:
                        result = ImageProcessor.toAnime(bitmap);
                        break;
                    case 9:
                        result = ImageProcessor.transferStyle(bitmap);
                        break;
                    default:
                        result = ImageProcessor.enhanceSharpness(bitmap);
                        break;
                }
                return result;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.s;
    }
}
