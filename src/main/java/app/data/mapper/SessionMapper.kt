/*
 * Converts a user session between entity and model. The two tokens are copied as they are, and the
 * user and cookies go through their own mappers.
 */
package app.data.mapper

import app.content.model.Cookies
import app.content.model.User
import app.content.model.UserSession
import app.data.entity.CookiesEntity
import app.data.entity.SessionEntity
import app.data.entity.UserEntity
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

class SessionMapper(
    val userMapper: IMapperWebService<UserEntity, User>,
    val cookiesMapper: IMapperWebService<CookiesEntity, Cookies>
) : IMapperWebService<SessionEntity, UserSession> {
    override fun toEntity(data: UserSession) =
        SessionEntity(data.refreshToken, data.token, userMapper.toEntity(data.user), cookiesMapper.toEntity(data.cookies))

    /**
     * Mirrors toEntity in argument order: refresh token, token, user, cookies.
     */
    override fun toModel(entity: SessionEntity) =
        UserSession(entity.refreshToken, entity.token, userMapper.toModel(entity.user), cookiesMapper.toModel(entity.cookies))

    override fun getClassEntity() = SessionEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<SessionEntity>>() {}.type
}
