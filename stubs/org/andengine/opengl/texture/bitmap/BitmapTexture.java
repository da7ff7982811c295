// Stand-in for AndEngine. It reads the image's size, not its pixels.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture extends Texture {
	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
		this(pTextureManager, readBounds(pInputStreamOpener));
	}

	private BitmapTexture(TextureManager pTextureManager, BitmapFactory.Options pBounds) {
		super(pTextureManager, pBounds.outWidth, pBounds.outHeight);
	}

	public static BitmapFactory.Options readBounds(IInputStreamOpener pInputStreamOpener) throws IOException {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, bounds);
		}
		return bounds;
	}
}
