/*
 * Declares two private string keys for fragment bundle arguments.
 */
package com.sollevel.unitdiet.ui

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
