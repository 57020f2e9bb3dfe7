package org.opensc.util;

import javax.security.auth.Destroyable;

/**
 * A parent that keeps track of the Destroyable children registered with it
 */
public interface DestroyableParent {

  void register(Destroyable destroyable);

  void deregister(Destroyable destroyable);
}
