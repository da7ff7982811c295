// Stand-in for AndEngine's live-wallpaper extension.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	protected org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
		try {
			onCreateResources(() -> { });
			onCreateScene(pScene -> mEngine.setScene(pScene));
			onPopulateScene(mEngine.getScene(), () -> { });
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	protected void onResume() {
		mEngine.start();
	}

	public org.andengine.engine.Engine getEngine() { return mEngine; }

	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onVisibilityChanged(boolean pVisible) {
				// Hiding is ignored here; AndEngine pauses the engine when the wallpaper is not
				// visible.
				if (pVisible) {
					onResume();
				}
			}

			@Override
			public void onTouchEvent(MotionEvent pMotionEvent) {
				Scene scene = mEngine.getScene();
				// Throws if no listener is set; AndEngine's Scene skips a missing listener.
				scene.getOnSceneTouchListener().onSceneTouchEvent(scene, new TouchEvent(pMotionEvent.getX(), pMotionEvent.getY()));
			}
		};
	}
}
