// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pX, int pY) throws IOException {
		String assetPath = sAssetBasePath + pAssetPath;
		BitmapFactory.Options bounds = BitmapTexture.readBounds(() -> pContext.getAssets().open(assetPath));
		pBitmapTextureAtlas.addAsset(assetPath, pX, pY, bounds.outWidth, bounds.outHeight);
		// The region keeps only its size, not its place in the atlas, unlike AndEngine's.
		return new TextureRegion(pBitmapTextureAtlas, bounds.outWidth, bounds.outHeight);
	}
}
