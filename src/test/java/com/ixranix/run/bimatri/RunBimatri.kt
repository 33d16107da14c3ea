package com.ixranix.run.bimatri

import com.ixranix.run.Program
import com.ixranix.run.ProgramRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** `mvn -q test -Dtest=RunBimatri`: starts the bimatri program. */
@RunWith(ProgramRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
@Program(application = "com.ixranix.bimatri.external.BaseApplication", launcher = "com.ixranix.bimatri.presentation.activity.SplashScreenActivity")
class RunBimatri {
    @Test
    fun run() = ProgramRunner.run(javaClass.getAnnotation(Program::class.java))
}
