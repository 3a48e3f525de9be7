package com.pb.pulsegps.application;

/**
 * Holds no members, so it carries no state or behaviour of its own.
 */
public final class MyApplication_ComponentTreeDeps {
}
