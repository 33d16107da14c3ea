/*
 * Lazily creates one shared TaskList on first request; @Synchronized makes concurrent first calls
 * create only one instance.
 */
package com.quarilor.umps.pspsdk.dynamic.models

class TaskListManager private constructor() {
    companion object {
        private var _taskList: TaskList? = null

        @JvmStatic
        @Synchronized
        fun getTaskList(): TaskList {
                if (_taskList == null) {
                    _taskList = TaskList()
                }
                return _taskList!!
            }
    }
}
