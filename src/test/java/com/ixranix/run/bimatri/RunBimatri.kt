package com.ixranix.run.bimatri

import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.run.Program
import com.ixranix.run.ProgramRunner
import com.ixranix.standin.loadFirstState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** `mvn -q test -Dtest=RunBimatri`: starts the bimatri program against the stand-in server in its first state. */
@RunWith(ProgramRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
@Program(application = "com.ixranix.bimatri.external.BaseApplication", launcher = "com.ixranix.bimatri.presentation.activity.SplashScreenActivity")
class RunBimatri {
    @Test
    fun run() {
        val program = javaClass.getAnnotation(Program::class.java)
        if (ProgramRunner.lacking(program).isNotEmpty()) return ProgramRunner.run(program)
        val b = BimatriApp().start() // the stand-in server, the program's endpoint saved on it, notifications allowed
        b.server.loadFirstState()
        try { ProgramRunner.run(program) } finally { b.stop() }
    }
}
