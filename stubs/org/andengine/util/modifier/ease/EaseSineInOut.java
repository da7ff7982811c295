// Stand-in for AndEngine.
package org.andengine.util.modifier.ease;

public class EaseSineInOut {
	private static final EaseSineInOut INSTANCE = new EaseSineInOut();

	public static EaseSineInOut getInstance() { return INSTANCE; }

	public float getPercentage(float pPercentageDone) {
		return (float) (1 - Math.cos(Math.PI * pPercentageDone)) / 2;
	}
}
