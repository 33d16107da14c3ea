/*
 * Empty final class with no members, state or behaviour.
 */
package com.ixranix.bimatri.external;

public final class BaseApplication_ComponentTreeDeps {
}
