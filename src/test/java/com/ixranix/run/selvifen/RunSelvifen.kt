package com.ixranix.run.selvifen

import com.ixranix.run.Program
import com.ixranix.run.ProgramRunner
import com.ixranix.standin.loadFirstState
import com.selvifen.testing.SelvifenStandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** `mvn -q test -Dtest=RunSelvifen`: starts the selvifen program, online, against the stand-in server in its first state. */
@RunWith(ProgramRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
@Program(application = "com.selvifen.IOHApplication", launcher = "com.selvifen.modules.splash.SplashActivity")
class RunSelvifen {
    companion object {
        /** The in-memory AndroidKeyStore and the stand-in server (AppSettings' addresses moved onto it), before the Application starts. */
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    @Test
    fun run() {
        if (ProgramRunner.lacking(javaClass.getAnnotation(Program::class.java)).isEmpty()) SelvifenStandIn.online()
        SelvifenStandIn.server.loadFirstState()
        ProgramRunner.run(javaClass.getAnnotation(Program::class.java))
    }
}
