/*
 * Uses DefaultImplementation's behaviour unchanged and adds no members.
 */
package com.telrotec.launcher

class FlavorDependencyHandler : DefaultImplementation()
