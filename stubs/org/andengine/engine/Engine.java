// Stand-in for AndEngine. Its update loop runs on the main Looper.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements Runnable {
	private static final long STEP_MILLIS = 20;

	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastStepMillis = -1;

	/**
	 * The options are ignored here, while AndEngine's Engine takes its camera from them.
	 */
	public Engine(EngineOptions pEngineOptions) {
	}

	public void start() {
		if (mLastStepMillis < 0) {
			mLastStepMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(this, STEP_MILLIS);
		}
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastStepMillis) / 1000f;
		mLastStepMillis = now;
		for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(secondsElapsed);
		}
		// A null scene throws here; AndEngine skips the scene update when none is set.
		mScene.onUpdate(secondsElapsed);
		mHandler.postDelayed(this, STEP_MILLIS);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public TextureManager getTextureManager() { return mTextureManager; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public Scene getScene() { return mScene; }

	public void setScene(Scene pScene) { mScene = pScene; }
}
