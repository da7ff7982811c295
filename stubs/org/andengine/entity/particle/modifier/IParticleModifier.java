// Stand-in for AndEngine.
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
