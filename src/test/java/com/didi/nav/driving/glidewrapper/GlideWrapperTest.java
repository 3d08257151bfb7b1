/*
 * Loads images through GlideWrapper into an ImageView on a Robolectric activity. The listener
 * hears a Drawable for a real file and a GlideWrapperException for a missing one, and pause and
 * resume reach Glide's requests for the activity. Loads finish off the main thread, so tests poll
 * the shared heard list while idling the main looper.
 */
package com.didi.nav.driving.glidewrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GlideWrapperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Object> heard = new ArrayList<>();

    /**
     * Records whatever the load reports and returns false; the first test shows the drawable still
     * reaches the view afterwards.
     */
    private final RequestWrapperListener<Drawable> listener = new RequestWrapperListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideWrapperException e, Object model, boolean isFirstResource) {
            heard.add(e);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, boolean isFirstResource) {
            heard.add(resource);
            return false;
        }
    };

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * time so posted results are delivered. On timeout it returns silently, leaving the assertions
     * to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsAPictureIntoAnImageViewThroughTheRegisteredProvider() throws Exception {
        File picture = folder.newFile("p.png");
        // Writes a real 4 by 4 PNG so decoding has a valid file; override(4) asks for the same
        // size.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView imageView = new ImageView(activity);

        GlideWrapper.with(activity).load(picture.getAbsolutePath()).override(4).listener(listener).into(imageView);
        await(() -> !heard.isEmpty());
        assertTrue(heard.get(0) instanceof Drawable);
        assertNotNull(imageView.getDrawable());
    }

    @Test
    public void aMissingPictureReachesTheListenerAsAFailure() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GlideWrapper.with(activity).load(new File(folder.getRoot(), "none.png").getAbsolutePath()).override(4)
                .listener(listener).into(new ImageView(activity));
        await(() -> !heard.isEmpty());
        // A missing file arrives at the listener as an exception rather than being thrown.
        assertTrue(heard.get(0) instanceof GlideWrapperException);
    }

    @Test
    public void pausesAndResumesTheHostsRequests() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GlideWrapper.with(activity).pauseRequests();
        assertTrue(Glide.with(activity).isPaused());
        GlideWrapper.with(activity).resumeRequests();
        assertFalse(Glide.with(activity).isPaused());
        // No load was started, so the listener heard nothing.
        assertEquals(0, heard.size());
    }
}
