// Stand-in for AndEngine.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;

public class Scene extends Entity {
	/**
	 * Starts null here; AndEngine's Scene starts with a black background.
	 */
	private SpriteBackground mBackground;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene() {
		super(0, 0);
	}

	public SpriteBackground getBackground() { return mBackground; }

	public void setBackground(SpriteBackground pBackground) { mBackground = pBackground; }

	public IOnSceneTouchListener getOnSceneTouchListener() { return mOnSceneTouchListener; }

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) { mOnSceneTouchListener = pOnSceneTouchListener; }
}
