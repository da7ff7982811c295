/*
 * Runs the wallpaper service under Robolectric against the AndEngine stubs and checks what it
 * builds: the scene and touch atlas at creation, the chosen wallpaper's background and particles
 * once shown, their continuing motion, and the burst a touch adds. Each test picks a wallpaper
 * with show, which stores the id, reports the wallpaper visible and returns the engine's scene.
 * Time moves on through idleFor on the main looper, where the Engine stub posts its update steps.
 */
package com.bradania.muslimlivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallPaperTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own service, already
     * through onCreate, and its own wallpaper engine.
     */
    private final LiveWallPaper service = Robolectric.setupService(LiveWallPaper.class);
    private final WallpaperService.Engine wallpaperEngine = service.onCreateEngine();

    @Test
    public void startBuildsTheEngineSceneAndTouchAtlas() {
        Engine engine = service.getEngine();
        assertSame(service.scene, engine.getScene());
        assertSame(service, engine.getScene().getOnSceneTouchListener());
        // The first atlas found among the loaded textures must be 32 by 32.
        BitmapTextureAtlas atlas = (BitmapTextureAtlas) engine.getTextureManager().getTexturesLoaded().stream().filter(BitmapTextureAtlas.class::isInstance).findFirst().get();
        assertEquals(32, atlas.getWidth());
        assertEquals(32, atlas.getHeight());
    }

    @Test
    public void showingTheWallpaperBuildsTheChosenOne() throws Exception {
        Scene scene = show(3);
        Sprite background = scene.getBackground().getSprite();
        assertImage("gfx/background3.png", background.getTextureRegion());
        assertEquals(768, background.getWidth(), 0);
        assertEquals(1024, background.getHeight(), 0);
        assertEquals(20, scene.getChildCount());
        for (int i = 0; i < 20; i++) {
            assertImage("gfx/particle1.png", ((Sprite) scene.getChildByIndex(i)).getTextureRegion());
        }

        // Id 5 names none of the four wallpapers: the scene is left with no background and no
        // children, and only one texture stays loaded.
        scene = show(5);
        assertNull(scene.getBackground());
        assertEquals(0, scene.getChildCount());
        assertEquals(1, service.getEngine().getTextureManager().getTexturesLoaded().size());
    }

    @Test
    public void particlesDriftAndPulseForever() {
        Scene scene = show(1);
        // Twenty seconds of steps run before sampling, so movement must still go on after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        String[] before = new String[20];
        for (int i = 0; i < 20; i++) {
            before[i] = state(scene.getChildByIndex(i));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 20; i++) {
            String[] was = before[i].split(" "), now = state(scene.getChildByIndex(i)).split(" ");
            // Index 0 is the "x,y" position and index 1 the scale, as state writes them.
            assertNotEquals(was[0], now[0]);
            assertNotEquals(was[1], now[1]);
        }
    }

    @Test
    public void touchBurstsParticlesForOneSecond() {
        Scene scene = show(2);
        wallpaperEngine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // The touch adds a 21st child, index 20, after the 20 drifting particles.
        SpriteParticleSystem particleSystem = (SpriteParticleSystem) scene.getChildByIndex(20);
        assertEquals(100, particleSystem.getParticleEmitter().getX(), 0);
        assertEquals(200, particleSystem.getParticleEmitter().getY(), 0);
        assertTrue(particleSystem.isParticlesSpawnEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(particleSystem.isParticlesSpawnEnabled());
        // Spawning is still on at 0.9 s and off by 1.1 s, so it stops about one second after the
        // touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(particleSystem.isParticlesSpawnEnabled());
        // By 4.6 s in all, the particle system has been detached, leaving the 20 particles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(20, scene.getChildCount());
    }

    private Scene show(int id) {
        // commit writes at once, so the value is stored before the visibility change.
        service.getSharedPreferences(LiveWallPaper.MY_PREFS_NAME, LiveWallPaper.MODE_PRIVATE).edit().putInt("select", id).commit();
        wallpaperEngine.onVisibilityChanged(true);
        return service.getEngine().getScene();
    }

    private static String state(org.andengine.entity.Entity particle) {
        return particle.getX() + "," + particle.getY() + " " + particle.getScale();
    }

    /**
     * Decodes only the bounds of the asset and checks that the region has the same pixel size.
     */
    private void assertImage(String asset, ITextureRegion region) throws Exception {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(service.getAssets().open(asset), null, size);
        assertEquals(size.outWidth, region.getWidth(), 0);
        assertEquals(size.outHeight, region.getHeight(), 0);
    }
}
