/*
 * Unit tests for DestroyableHolder and DestroyableChild, using a parent that records registrations
 * in a set. Destroying a holder destroys everything nested below it, and each destroyed object
 * removes itself from its parent.
 */
package org.opensc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Destroyable;

import org.junit.Test;

public class DestroyableHolderTest
{
	/**
	 * Keeps children in a HashSet, so registering the same object twice leaves one entry and
	 * deregistering an unknown object changes nothing.
	 */
	private static final class RecordingParent implements DestroyableParent
	{
		final Set<Destroyable> children = new HashSet<Destroyable>();

		public void register(Destroyable destroyable)
		{
			children.add(destroyable);
		}

		public void deregister(Destroyable destroyable)
		{
			children.remove(destroyable);
		}
	}

	@Test
	public void destroyingAHolderDestroysItsChildrenAndLeavesItsParent() throws Exception
	{
		RecordingParent parent = new RecordingParent();
		DestroyableHolder holder = new DestroyableHolder(parent);
		DestroyableChild child = new DestroyableChild(holder);
		DestroyableHolder nested = new DestroyableHolder(holder);
		DestroyableChild grandChild = new DestroyableChild(nested);
		// Only the holder registers with parent; child and nested register with holder, and
		// grandChild with nested.
		assertEquals(Set.of(holder), parent.children);

		holder.destroy();

		assertTrue(child.isDestroyed() && nested.isDestroyed() && grandChild.isDestroyed() && holder.isDestroyed());
		// After destroy the holder has deregistered itself from the outer parent.
		assertTrue(parent.children.isEmpty());
	}

	@Test
	public void aChildDestroyedAloneLeavesItsParent() throws Exception
	{
		RecordingParent parent = new RecordingParent();
		DestroyableChild gone = new DestroyableChild(parent);
		DestroyableChild staying = new DestroyableChild(parent);

		gone.destroy();

		assertTrue(gone.isDestroyed());
		assertFalse(staying.isDestroyed());
		// Only the destroyed child is removed; the other stays registered and intact.
		assertEquals(Set.of(staying), parent.children);
	}
}
