// Stand-in for the Firebase ktx entry object (not served): the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
