/*
 * An empty package-private class that declares no fields or methods.
 */
package net.obtarel.mastercleaner.task;

class CacheHelper {
}
