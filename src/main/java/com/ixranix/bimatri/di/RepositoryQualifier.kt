/*
 * Declares the Unsafe qualifier, kept in class files, for distinguishing same-typed bindings.
 */
package com.ixranix.bimatri.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

interface RepositoryQualifier {
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class Unsafe
}
