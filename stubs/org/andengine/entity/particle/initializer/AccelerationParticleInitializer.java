// Stand-in for AndEngine: no particle is simulated.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	public AccelerationParticleInitializer(float pAccelerationX, float pAccelerationY) {
	}
}
