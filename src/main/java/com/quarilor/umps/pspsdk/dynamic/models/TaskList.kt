/*
 * Keeps an ordered list of named steps, each starting as PENDING; steps are appended in list
 * order, marked DONE by name, and removed from the end.
 */
package com.quarilor.umps.pspsdk.dynamic.models

class TaskList {
    /**
     * Duplicate names are allowed, and lookups by name only see the first match.
     */
    private val steps: MutableList<Pair<String, Status>> = mutableListOf()

    fun addSteps(stepList: List<String>) {
        stepList.forEach { step ->
            steps.add(Pair(step, Status.PENDING))
        }
    }

    fun getTopPendingStep(): Pair<String, Status>? {
        val pendingSteps = steps.filter { it.second == Status.PENDING }
        // Never returns null: when no step is pending, it gives the placeholder NONE, still marked
        // PENDING.
        return pendingSteps.firstOrNull() ?: Pair("NONE", Status.PENDING)
    }

    fun popStep(): Pair<String, Status>? {
        return if (steps.isNotEmpty()) {
            // Removes the most recently added step, whether it is pending or done.
            steps.removeAt(steps.size - 1)
        } else {
            println("No steps to pop.")
            null
        }
    }

    fun getStatus(step: String): Status? {
        val result = steps.firstOrNull { it.first == step }
        return result?.second
    }

    fun markStepAsDone(step: String) {
        val index = steps.indexOfFirst { it.first == step }
        if (index != -1) {
            val originalStep = steps[index]
            steps[index] = Pair(originalStep.first, Status.DONE)
        } else {
            println("Step not found.")
        }
    }

    fun displaySteps() {
        steps.forEachIndexed { index, (step, status) ->
            println("${index + 1}. Step: $step - Status: $status")
        }
    }

    fun clearTaskList() {
        steps.clear()
    }
}
