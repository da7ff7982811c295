// Stand-in for AndEngine.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<Texture> mTexturesLoaded = new HashSet<>();

	/**
	 * Loaded at once; AndEngine queues it.
	 */
	public void loadTexture(Texture pTexture) { mTexturesLoaded.add(pTexture); }

	public void unloadTexture(Texture pTexture) { mTexturesLoaded.remove(pTexture); }

	public Set<Texture> getTexturesLoaded() { return mTexturesLoaded; }
}
