// Stand-in for the ID-verification SDK's optional module type (SNSModule).
package com.ixrevan.sns.core

abstract class SNSModule
