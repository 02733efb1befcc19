package com.obvetro.zhangzhonggaokao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would (README: the start command): the launcher, the privacy dialog
 * answered with agree, the loading bar to its end, then the main page once the school list the
 * splash preloads has come from the backend stand-in. Saves a PNG of that screen and prints its
 * path. Its name keeps it out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launch().get();
        waitUntil(() -> !BaseApp.appViewModel.allGkXxInfoList.isEmpty());
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Schools loaded from the backend stand-in: " + BaseApp.appViewModel.allGkXxInfoList.size());
        System.out.println("Main screen saved to " + png);
    }
}
