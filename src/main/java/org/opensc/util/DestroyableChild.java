/*
 * Tracks destruction through the parent link. A child built with a parent registers itself with
 * it, and destroy deregisters it and clears the link, so a null parent means destroyed.
 */
package org.opensc.util;

import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

/**
 * A Destroyable object that has a parent
 */
public class DestroyableChild implements Destroyable {
  
  DestroyableParent parent; 
  
  /**
   * A child built without a parent reports itself destroyed from the start.
   */
  public DestroyableChild() {
    this.parent = null;
  }
  
  public DestroyableChild(DestroyableParent parent) {
    this.parent = parent;
    // A null parent throws NullPointerException here.
    this.parent.register(this);
  }
  
  /**
   * Clears the link without deregistering, so a parent can destroy children while iterating its
   * own set.
   */
  final protected void unlink()
  {
    this.parent = null;
  }
  
  @Override
  public void destroy() throws DestroyFailedException {
    if (parent != null) {
      parent.deregister(this);
      parent = null;
    }
  }
  
  @Override
  public boolean isDestroyed() {
    return (parent == null);
  }

  public DestroyableParent getParent() {
    return parent;
  }
}
