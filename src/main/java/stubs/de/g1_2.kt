// Stand-in for kotlinx.coroutines' Dispatchers, renamed.
package de

object g1_2 { fun c() = kotlinx.coroutines.Dispatchers.IO }
