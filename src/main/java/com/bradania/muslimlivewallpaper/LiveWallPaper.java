/*
 * An Android live wallpaper built on AndEngine. It paints one of four full-screen background
 * images, puts twenty sprites on it that drift and pulse, and makes a short burst of particles
 * wherever the scene is touched. The engine calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in that order. onCreateScene builds a new Scene and runs
 * WallPaper1 to WallPaper4, but only the one whose number equals SelectedWallpaper.selected_id
 * loads its textures and fills the scene. onResume reads the chosen number from shared
 * preferences, unloads the previous choice's textures and calls onCreateScene again with the
 * callback it stored.
 */
package com.bradania.muslimlivewallpaper;

import android.content.SharedPreferences;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseSineInOut;

/**
 * Registers itself as the touch listener of every scene it builds, so the particle bursts follow
 * the user's touches.
 */
public class LiveWallPaper extends BaseLiveWallpaperService implements IOnSceneTouchListener {


    /**
     * The camera is 768 by 1024. RatioResolutionPolicy keeps this 3:4 ratio on any screen, and all
     * random sprite positions and targets fall inside these bounds.
     */
    private static final int CAMERA_WIDTH = 768;
    private static final int CAMERA_HEIGHT = 1024;
    /**
     * The number of sprites createParticles adds each time a scene is built.
     */
    private static final int TOTAL_PARTICLES = 20;
    /**
     * The name of the preferences file that onResume reads, looking up the key "select".
     */
    public static String MY_PREFS_NAME = "wallpaper";

    /**
     * A 32 by 32 atlas holding particle2.png at (0, 0). It is used only for the touch bursts and
     * loaded once in onCreateResources.
     */
    private BitmapTextureAtlas mBitmapTextureAtlas;
    private TiledTextureRegion mFaceTextureRegion;
    private ITextureRegion mParticleTextureRegion;

    /**
     * Regions of the wallpaper chosen now. A WallPaperN method assigns both in the same branch, so
     * onResume checks only this one before unloading both.
     */
    private TextureRegion backgroundTextureRegion;
    private TextureRegion particleTextureRegion;
    /**
     * Stays null until the first onCreateScene, which makes it both the marker of the first build
     * and the callback that onResume passes back in.
     */
    IGameInterface.OnCreateSceneCallback createSceneCallback;

    SpriteParticleSystem particleSystem;
    PointParticleEmitter  emitter;

    private SharedPreferences prefs;

    /**
     * The fixed seed gives each service instance the same run of sprite positions and move
     * durations; later rebuilds go on with that sequence.
     */
    protected final Random random = new Random(1234567890);

    /**
     * Replaced on every onCreateScene. Touch bursts attach to this field, not to the scene passed
     * to the listener.
     */
    public Scene scene;

    public EngineOptions onCreateEngineOptions() {
        final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);


        // true asks for full screen. PORTRAIT_SENSOR keeps portrait but lets the sensor choose
        // which way up.
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
    }

    public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {

        // Only createFromAsset uses this base path. The WallPaperN methods open full "gfx/..."
        // paths through getAssets.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // particle2.png must fit in 32 by 32 at offset (0, 0).
        mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "particle2.png", 0, 0);

        mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

        // The engine waits for this call before it moves on to building the scene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

        // onResume calls this method again, so the FPSLogger is registered only on the first pass,
        // while the stored callback is still null.
        if (createSceneCallback == null) mEngine.registerUpdateHandler(new FPSLogger());
        createSceneCallback = pOnCreateSceneCallback;

        // A fresh Scene each time, so the sprites and bursts of the last build are dropped with
        // the old scene.
        this.scene = new Scene();
        scene.setOnSceneTouchListener(this);

        // Each method builds its textures but tests for its own number, so at most one of them
        // fills the scene. With a selected_id of 0, none does.
        WallPaper1();
        WallPaper2();
        WallPaper3();
        WallPaper4();


        pOnCreateSceneCallback.onCreateSceneFinished(this.scene);

    }



    /**
     * Adds TOTAL_PARTICLES sprites at random whole-number positions inside the camera. Each one
     * wanders through chained move modifiers and pulses in scale. It reads particleTextureRegion,
     * so a WallPaperN method must set that first.
     */
    private void createParticles(final Scene pScene) {
        for (int i = 0; i < TOTAL_PARTICLES; i++) {
            final float pX = random.nextInt(CAMERA_WIDTH);
            final float pY = random.nextInt(CAMERA_HEIGHT);
            Sprite particle = new Sprite(pX, pY, particleTextureRegion,this.getVertexBufferObjectManager());

            final float min = 0.1f, max = 0.7f;
            // This generator has no seed, so scales differ from run to run even though positions
            // repeat.
            Random rand = new Random();
            // The scale falls in [0.1, 0.7). For example, nextFloat 0.5 gives 0.5 * 0.6 + 0.1 =
            // 0.4.
            final float minScale = rand.nextFloat() * (max - min) + min; // random scale within the bounds
            particle.registerEntityModifier(newRandomMoveModifierSimple(particle));

            // Shrinks from 0.7 to minScale over one second, then grows back over one second.
            // Calling reset() when the sequence finishes starts it again, so the sprite pulses on
            // a two-second loop.
            particle.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.0f, max, minScale), new ScaleModifier(1.0f, minScale, max)) {
                @Override
                protected void onModifierStarted(IEntity pItem) {
                    super.onModifierStarted(pItem);
                }

                @Override
                protected void onModifierFinished(IEntity pItem) {
                    super.onModifierFinished(pItem);
                    reset();
                }
            });
            pScene.attachChild(particle);
        }
    }

    /**
     * Moves the entity from where it is now to a random point in the camera, with sine easing in
     * and out. Every finished move registers a new one from the point just reached, so the entity
     * wanders without end. It uses the seeded random field.
     */
    protected IEntityModifier newRandomMoveModifierSimple(final IEntity entity) {
        final Coordinate prevCoord = new Coordinate(entity.getX(), entity.getY());
        final Coordinate nextCoord = new Coordinate(random.nextInt(CAMERA_WIDTH), random.nextInt(CAMERA_HEIGHT));

        // duration of 10 to 19 seconds
        int duration = random.nextInt(10) + 10;
        // The arguments run duration, then fromX, toX, fromY, toY.
        return new MoveModifier(duration, prevCoord.x, nextCoord.x, prevCoord.y, nextCoord.y, EaseSineInOut.getInstance()) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                pItem.registerEntityModifier(newRandomMoveModifierSimple(pItem));
            }
        };
    }

    /**
     * Holds the start and end points taken when a move modifier is built.
     */
    class Coordinate {
        float x, y;

        public Coordinate(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }



    /**
     * Adds nothing. All scene content is built in onCreateScene, so this only signals that it is
     * done.
     */
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

        pOnPopulateSceneCallback.onPopulateSceneFinished();

    }

    /**
     * Runs each time the wallpaper becomes visible, so the scene always matches the stored choice.
     */
    @Override
    synchronized protected void onResume(){
        super.onResume();

        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Defaults to 0 when nothing is stored. No WallPaperN method matches 0, so the scene is
        // left with no background image and no sprites.
        SelectedWallpaper.selected_id = prefs.getInt("select", 0);
        // The textures of the wallpaper shown last are released before the scene is rebuilt.
        if (backgroundTextureRegion != null) {
            backgroundTextureRegion.getTexture().unload();
            particleTextureRegion.getTexture().unload();
        }

        try {
            // Rebuilds the scene with the callback from the first build. Any exception is only
            // printed, so the resume still completes.
            this.onCreateScene(createSceneCallback);
        } catch (  final Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Shows background1.png with particle1.png sprites when selected_id is 1; WallPaper2 to 4
     * follow the same steps with their own background. The openers give the asset streams that the
     * BitmapTexture constructors take.
     */
    public void WallPaper1() {

        IInputStreamOpener bitmap1_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/background1.png");
            }
        };

        IInputStreamOpener bitmap2_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/particle1.png");
            }
        };

        try {
            final BitmapTexture backgroundTexture = new BitmapTexture(this.getTextureManager(),bitmap1_opener);
            final BitmapTexture particleTexture = new BitmapTexture(this.getTextureManager(),bitmap2_opener);

            // Only this number loads the textures and fills the scene. Every other number drops
            // both textures without drawing them.
            if(SelectedWallpaper.selected_id==1){


                backgroundTexture.load();
                // Sets the region fields that createParticles and onResume rely on.
                backgroundTextureRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);

                particleTexture.load();
                particleTextureRegion = TextureRegionFactory.extractFromTexture(particleTexture);


                // Stretched to the full 768 by 1024 camera, whatever the image's own size.
                final Sprite bg = new Sprite(0, 0,CAMERA_WIDTH, CAMERA_HEIGHT,backgroundTextureRegion, this.getVertexBufferObjectManager());
                final SpriteBackground background = new SpriteBackground(bg);

                scene.setBackground(background);
                // Runs after the region fields are set, because the sprites use
                // particleTextureRegion.
                createParticles(scene);


            }else{

                backgroundTexture.unload();
                particleTexture.unload();


            }

        } catch (IOException e) {
            // A missing or unreadable asset is logged, and the scene goes on without this
            // wallpaper.
            Debug.e(e);
        }



    }

    /**
     * The same steps as WallPaper1, with background2.png for selected_id 2.
     */
    public void WallPaper2() {

        IInputStreamOpener bitmap1_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/background2.png");
            }
        };

        IInputStreamOpener bitmap2_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/particle1.png");
            }
        };

        try {
            final BitmapTexture backgroundTexture = new BitmapTexture(this.getTextureManager(),bitmap1_opener);
            final BitmapTexture particleTexture = new BitmapTexture(this.getTextureManager(),bitmap2_opener);

            if(SelectedWallpaper.selected_id==2){


                backgroundTexture.load();
                backgroundTextureRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);

                particleTexture.load();
                particleTextureRegion = TextureRegionFactory.extractFromTexture(particleTexture);


                final Sprite bg = new Sprite(0, 0,CAMERA_WIDTH, CAMERA_HEIGHT,backgroundTextureRegion, this.getVertexBufferObjectManager());
                final SpriteBackground background = new SpriteBackground(bg);

                scene.setBackground(background);
                createParticles(scene);


            }else{

                backgroundTexture.unload();
                particleTexture.unload();


            }

        } catch (IOException e) {
            Debug.e(e);
        }



    }

    /**
     * The same steps as WallPaper1, with background3.png for selected_id 3.
     */
    public void WallPaper3() {

        IInputStreamOpener bitmap1_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/background3.png");
            }
        };

        IInputStreamOpener bitmap2_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/particle1.png");
            }
        };

        try {
            final BitmapTexture backgroundTexture = new BitmapTexture(this.getTextureManager(),bitmap1_opener);
            final BitmapTexture particleTexture = new BitmapTexture(this.getTextureManager(),bitmap2_opener);

            if(SelectedWallpaper.selected_id==3){


                backgroundTexture.load();
                backgroundTextureRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);

                particleTexture.load();
                particleTextureRegion = TextureRegionFactory.extractFromTexture(particleTexture);


                final Sprite bg = new Sprite(0, 0,CAMERA_WIDTH, CAMERA_HEIGHT,backgroundTextureRegion, this.getVertexBufferObjectManager());
                final SpriteBackground background = new SpriteBackground(bg);

                scene.setBackground(background);
                createParticles(scene);


            }else{

                backgroundTexture.unload();
                particleTexture.unload();


            }

        } catch (IOException e) {
            Debug.e(e);
        }



    }

    /**
     * The same steps as WallPaper1, with background4.png for selected_id 4.
     */
    public void WallPaper4() {

        IInputStreamOpener bitmap1_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/background4.png");
            }
        };

        IInputStreamOpener bitmap2_opener = new IInputStreamOpener() {
            public InputStream open() throws IOException {
                return getAssets().open("gfx/particle1.png");
            }
        };

        try {
            final BitmapTexture backgroundTexture = new BitmapTexture(this.getTextureManager(),bitmap1_opener);
            final BitmapTexture particleTexture = new BitmapTexture(this.getTextureManager(),bitmap2_opener);

            if(SelectedWallpaper.selected_id==4){


                backgroundTexture.load();
                backgroundTextureRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);

                particleTexture.load();
                particleTextureRegion = TextureRegionFactory.extractFromTexture(particleTexture);

                final Sprite bg = new Sprite(0, 0,CAMERA_WIDTH, CAMERA_HEIGHT,backgroundTextureRegion, this.getVertexBufferObjectManager());
                final SpriteBackground background = new SpriteBackground(bg);

                scene.setBackground(background);
                createParticles(scene);


            }else{

                backgroundTexture.unload();
                particleTexture.unload();


            }

        } catch (IOException e) {
            Debug.e(e);
        }



    }

    /**
     * Builds a new particle system at the touch point for every touch event it receives, not just
     * the first one. It spawns 5 to 10 particles a second and holds at most 10 at once.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(new PointParticleEmitter(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()), 5, 10, 10, this.mParticleTextureRegion, this.getVertexBufferObjectManager());

        // GL_ONE as the destination factor blends additively, so overlapping particles grow
        // brighter.
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        // The arguments are minX, maxX, minY, maxY. X velocity is drawn from -60 to 100 and Y
        // velocity between 60 and -90.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-60, 100, 60, -90));
        // A constant acceleration of 5 in x and 15 in y.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(5, 15));
        // Each particle starts at a random angle between -45 and 45 degrees.
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(-45, 45));
        // Red, green and blue are each drawn from 0 to 1, so every particle gets a random color.
        particleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(0, 1, 0, 1, 0, 1));
        // Each particle lives 3.5 seconds.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(3.5f));
        // Fades from opaque to clear between 2.5 and 3.5 seconds, so a particle has disappeared
        // when it expires.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(2.5f, 3.5f, 1, 0));

        this.scene.attachChild(particleSystem);
        // Spawning stops after one second. A particle spawned just before that point lives 3.5
        // seconds more, so the 4.5-second timer below comes after every particle is gone.
        particleSystem.registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() {

            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                particleSystem.setParticlesSpawnEnabled(false);

            }
        }));

        // Once the last particles have expired, the system is removed from the scene.
        particleSystem.registerUpdateHandler(new TimerHandler(4.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                particleSystem.detachSelf();
            }
        }));

        // Returning false leaves the event marked as not handled.
        return false;
    }
}
